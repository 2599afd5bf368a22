/*
 * Sends each search through postSearchResponse with the query text and the current filter, and
 * shows the docs of the answer in a list or an empty-state view. The filter bar has two chip
 * groups, filled from getCategories and getInstituions. Only one group is open at a time, and at
 * most one chip across both is checked, since a tap clears both groups and stores its id and type
 * in filterId and filterType. Searches run on submit, on each chip tap and whenever the view state
 * is restored, and each new one cancels the call before it. Answers that arrive after the fragment
 * is detached are dropped by the isAdded checks.
 */
package norvirio.newaspaper.mymuktopathapp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.models.category.CourseCategoryModel;
import norvirio.newaspaper.mymuktopathapp.models.search_model.SearchModel;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.SearchRecyclerViewAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches the courses by text, narrowed to one category or one institution picked from the
 * filter bar; a tap on a result opens the course as the Home cards do.
 */
public class SearchFragment extends Fragment {

    private Context mContext;
    private LearnerApiResponse apiResponse;
    private SearchView searchViewId;
    private TextView catFilter, instituteFilter;
    private ChipGroup chip_group, chip_group2;
    private RecyclerView my_recycler_view;
    private LinearLayout noCourseLL;
    /** The filter picked: a category id with type "", or an institution id with type "institution". */
    private String filterId = "", filterType = "";
    /** The last search sent: a newer one cancels it, so an older answer never replaces a newer one. */
    private Call<SearchModel> searching;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        mContext = getContext();
        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);

        searchViewId = view.findViewById(R.id.searchViewId);
        catFilter = view.findViewById(R.id.catFilter);
        instituteFilter = view.findViewById(R.id.instituteFilter);
        chip_group = view.findViewById(R.id.chip_group);
        chip_group2 = view.findViewById(R.id.chip_group2);
        my_recycler_view = view.findViewById(R.id.my_recycler_view);
        noCourseLL = view.findViewById(R.id.noCourseLL);
        my_recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        // Both groups start hidden; the filter labels open them.
        chip_group.setVisibility(View.GONE);
        chip_group2.setVisibility(View.GONE);

        // A tapped label opens or closes its own group and always hides the other, so at most one
        // group shows.
        catFilter.setOnClickListener(v -> toggle(chip_group, chip_group2));
        instituteFilter.setOnClickListener(v -> toggle(chip_group2, chip_group));
        searchViewId.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to SearchView's own handling; a search is sent
                // only on submit.
                return false;
            }
        });

        // The filter chips are requested again each time the view is created.
        getFilters();
        return view;
    }

    /** The box and the filter keep what they showed when the user comes back: search with those. */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This also runs on first display, so an empty query with no filter is sent then and fills
        // the first list.
        search(searchViewId.getQuery().toString());
    }

    private void toggle(ChipGroup show, ChipGroup hide) {
        show.setVisibility(show.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        hide.setVisibility(View.GONE);
    }

    private void addChip(ChipGroup group, String title, String id, String type) {
        Chip chip = new Chip(mContext);
        chip.setText(title);
        chip.setCheckable(true);
        // A chip built while its filter is set starts checked, for example when the view is
        // created again.
        chip.setChecked(id.equals(filterId) && type.equals(filterType));
        chip.setOnClickListener(v -> {
            // Both id and type are compared because a category and an institution may share an id.
            // With the filter at "5" and "", a tap on category 5 clears the filter, while a tap on
            // institution 5 sets "5" and "institution".
            boolean same = id.equals(filterId) && type.equals(filterType);
            filterId = same ? "" : id;
            filterType = same ? "" : type;
            // Both groups are cleared so that only the tapped chip can stay checked, then its
            // state is set explicitly.
            chip_group.clearCheck();
            chip_group2.clearCheck();
            chip.setChecked(!same);
            search(searchViewId.getQuery().toString());
        });
        group.addView(chip);
    }

    private void getFilters() {
        apiResponse.getCategories().enqueue(new Callback<List<CourseCategoryModel>>() {
            @Override
            public void onResponse(Call<List<CourseCategoryModel>> call, Response<List<CourseCategoryModel>> response) {
                if (response.isSuccessful() && isAdded()) {
                    // The category id is turned into a String to match filterId, and the Bengali
                    // title is shown.
                    for (CourseCategoryModel category : response.body())
                        addChip(chip_group, category.getBnTitle(), category.getId().toString(), "");
                }
            }

            // A failure is ignored, and the category group stays empty.
            @Override
            public void onFailure(Call<List<CourseCategoryModel>> call, Throwable t) {
            }
        });
        apiResponse.getInstituions().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && isAdded()) {
                    // The institutions' answer has the shape {data:[{id, institution_name_bn}]}.
                    for (JsonElement institution : response.body().getAsJsonArray("data")) {
                        JsonObject object = institution.getAsJsonObject();
                        addChip(chip_group2, object.get("institution_name_bn").getAsString(),
                                object.get("id").getAsString(), "institution");
                    }
                }
            }

            // A failure is ignored, and the institution group stays empty.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
    }

    private void search(String text) {
        // Retrofit reports a cancelled call through onFailure, which is empty here, so the older
        // search changes nothing on screen.
        if (searching != null) searching.cancel();
        // The filter fields are read at send time, and the two constant strings go with every
        // search.
        searching = apiResponse.postSearchResponse(filterId, "50", text, "0", filterType);
        searching.enqueue(new Callback<SearchModel>() {
            @Override
            public void onResponse(Call<SearchModel> call, Response<SearchModel> response) {
                if (response.isSuccessful() && isAdded()) {
                    // The adapter is set even for an empty answer, so old results are replaced and
                    // the no-course view shows instead.
                    boolean empty = response.body().getResponse().getDocs().isEmpty();
                    noCourseLL.setVisibility(empty ? View.VISIBLE : View.GONE);
                    my_recycler_view.setAdapter(new SearchRecyclerViewAdapter(mContext, response.body().getResponse().getDocs()));
                }
            }

            @Override
            public void onFailure(Call<SearchModel> call, Throwable t) {
            }
        });
    }
}
