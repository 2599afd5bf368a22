/*
 * Builds one row per course category, each with a heading in the session's language and a nested
 * horizontal list of that category's popular courses fetched from the server. Binding a row sets
 * the heading, then starts an asynchronous request for up to 20 "favorite" courses of the row's
 * category id. The callback turns each returned document into a display model and hands the list
 * to a new nested adapter. All rows share one API client field, which each bind creates again
 * before it sends its request.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.SessionManager;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.models.category.CourseCategoryModel;
import norvirio.newaspaper.mymuktopathapp.models.popular_courses.Doc;
import norvirio.newaspaper.mymuktopathapp.models.popular_courses.PopularCourseModel;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempDataModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryRecylerViewAdapter extends RecyclerView.Adapter<CategoryRecylerViewAdapter.CourseViewHolder> {
    private Context context;
    /**
     * Replaced by the caller's list in the constructor; positions index straight into it.
     */
    private List<CourseCategoryModel> tempDataModelList = new ArrayList<>();

    public CategoryRecylerViewAdapter(Context context, List<CourseCategoryModel> tempDataModelList) {
        this.context = context;
        this.tempDataModelList = tempDataModelList;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.card_course_category, parent, false);

        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder( CourseViewHolder holder, int position) {
        // Must be assigned before getPopularCourse runs, since the request is sent through this
        // field.
        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);
        SessionManager sessionManager = new SessionManager(context);
        // A true language flag picks the Bengali title path; otherwise the English title gets an
        // English prefix.
        if (sessionManager.getLanguage()){
            // Two category titles get fixed headings; any other Bengali title has a fixed suffix
            // appended to it.
            if(Objects.equals(tempDataModelList.get(position).getBnTitle(), "সাংবাদিকতা")){
                holder.nameTV.setText("সাংবাদিকতায় জনপ্রিয় কোর্সসমূহ");
            }else if(Objects.equals(tempDataModelList.get(position).getBnTitle(), "ফ্রিল্যান্সিং")){
                holder.nameTV.setText("\u09ab\u09cd\u09b0\u09bf\u09b2\u09cd\u09af\u09be\u0982\u09b8\u09bf\u0982 \u098f \u099c\u09a8\u09aa\u09cd\u09b0\u09bf\u09df \u0995\u09cb\u09b0\u09cd\u09b8\u09b8\u09ae\u09c2\u09b9");
            } else {
                holder.nameTV.setText(tempDataModelList.get(position).getBnTitle() + "ে জনপ্রিয় কোর্সসমূহ");
            }
        }
        else {
            holder.nameTV.setText("Popular Courses in "+tempDataModelList.get(position).getTitle());
        }
        // A one-element array lets the anonymous callback store the built list, and a fresh array
        // per bind keeps requests from sharing it.
        final List<TempDataModel>[] ictPopularCourseList = new List[1];
        // The id argument is passed, but the request itself reads the id again from the list at
        // this position.
        getPopularCourse(tempDataModelList.get(position).getId(),holder, ictPopularCourseList, position);

    }

    // An unsuccessful response or a failure leaves the row as it is.
    private void getPopularCourse(Integer id , CourseViewHolder holder, List<TempDataModel>[] ictPopularCourseList, int position) {

        // enqueue returns at once and the callback runs later, so the row shows only its heading
        // until the response arrives.
        apiResponse.getPopularCourse(tempDataModelList.get(position).getId().toString(),"favorite","20").enqueue(new Callback<PopularCourseModel>() {
            @Override
            public void onResponse(Call<PopularCourseModel> call, Response<PopularCourseModel> response) {

                // The holder was rebound to another row; that bind issues its own request.
                if (holder.getAdapterPosition() != position) {
                    return;
                }

                if(response.isSuccessful()){

                    PopularCourseModel model = response.body();
                    ictPopularCourseList[0] = new ArrayList<>();
                    // A null body makes requireNonNull throw here, outside the per-document try,
                    // before any view is touched.
                    for (int i = 0; i < Objects.requireNonNull(model).getResponse().getDocs().size(); i++) {

                        // Each document has its own try, so one that throws is skipped and the
                        // rest are still added.
                        try {
                            Doc doc = model.getResponse().getDocs().get(i);
                            TempDataModel temp = new TempDataModel();

                            float ratingValue=0;
                            temp.setUuid(doc.getUuid());
                            temp.setEnroll(doc.getEnroll());
                            temp.setTitle(doc.getCourseAliasNameEn());
                            temp.setCategory(doc.getCatId());
                            temp.setInstitute(doc.getInstitutionName());
                            try {
                                // A missing or empty duration list leaves the time unset, but the
                                // course is still kept.
                                temp.setTime(doc.getDuration().get(0));
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            // The image URL is the base URL, a fixed cache path with a size
                            // segment, and the document's encoded file path.
                            temp.setImage( GlobalVar.gBaseUrl+"/cache-images/233x115x1/uploads/images/"+doc.getFileEncodePath());

                            try {
                                // The average is the sum divided by the count, e.g. "9" and "2"
                                // give 4.5; an unparseable value leaves the rating at 0.
                                ratingValue = Float.parseFloat(doc.getRatingSum())/Float.parseFloat(doc.getRatingCount());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            try {
                                // Rounds to two decimals, e.g. 4.5678 becomes 456.78, rounds to
                                // 457, and ends as 4.57.
                                ratingValue = Math.round(ratingValue * 100) / 100f;
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            // Always formatted with two decimals, so 4.5 is shown as "4.50".
                            temp.setRating(String.format("%.2f", ratingValue));
                            ictPopularCourseList[0].add(temp);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    try {
                        // An empty result hides the nested list and shows the no-course text
                        // instead.
                        if (ictPopularCourseList[0].size()==0) {
                            holder.categoryRV.setVisibility(View.GONE);
                            holder.noCourseTV.setVisibility(View.VISIBLE);
                        } else {
                            holder.categoryRV.setVisibility(View.VISIBLE);
                            holder.noCourseTV.setVisibility(View.GONE);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // The nested adapter is set even when the list is empty.
                    setIctPopularCourseList(holder.categoryRV, ictPopularCourseList[0]);
                }
            }
            @Override
            public void onFailure(Call<PopularCourseModel> call, Throwable t) {

            }
        });
    }

    /**
     * Each call builds a new horizontal layout manager and adapter, replacing whatever a recycled
     * holder showed before.
     */
    private void setIctPopularCourseList(RecyclerView recyclerView, List<TempDataModel> tempDataModelList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
        );

        recyclerView.setLayoutManager(layoutManager);
        PopularCourseRecylerViewAdapter adapter = new PopularCourseRecylerViewAdapter(context, tempDataModelList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return tempDataModelList.size();
    }


    /**
     * Holds the heading, the empty-state text and the nested course list for one category row.
     */
    class CourseViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTV, noCourseTV;
        private RecyclerView categoryRV;


        public CourseViewHolder( View itemView) {
            super(itemView);

            nameTV = itemView.findViewById(R.id.nameTV);
            noCourseTV = itemView.findViewById(R.id.noCourseTV);
            categoryRV = itemView.findViewById(R.id.categoryRV);

        }

    }
    /**
     * Shared by all rows and null until the first bind assigns it.
     */
    private LearnerApiResponse apiResponse;




}
