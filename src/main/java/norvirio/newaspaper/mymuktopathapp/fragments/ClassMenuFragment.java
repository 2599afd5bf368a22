/*
 * Shows a class list with three tabs. Current classes and all classes are fetched through the
 * LearnerApiResponse Retrofit service with GlobalVar.gReplacingToken, and classwork is filled from
 * built-in sample rows. Each path fills the shared list field with TempClassRoomModel rows and
 * then calls setRecyclerView, which binds a new ClassRecylerViewAdapter and tells it whether the
 * rows are current classes. The current-class tab loads first when the view is created. A 401
 * response is resent only after the shared token has changed, and a network failure shows a common
 * pop-up while the fragment is attached.
 */
package norvirio.newaspaper.mymuktopathapp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalPopUp;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.models.classroom.all_class.AllClassDatum;
import norvirio.newaspaper.mymuktopathapp.models.classroom.all_class.AllClassModel;
import norvirio.newaspaper.mymuktopathapp.models.classroom.my_class.Datum;
import norvirio.newaspaper.mymuktopathapp.models.classroom.my_class.MyClassModel;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempClassRoomModel;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.ClassRecylerViewAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ClassMenuFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ClassMenuFragment extends Fragment {

    /**
     * Root view inflated in onCreateView; initializeIds looks up child views in it, so it must be
     * set before onViewCreated runs.
     */
    private View view;


    private String mParam1;
    private String mParam2;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private RecyclerView classRV;
    private Button currentClassBtn,allClassBtn;
    private LinearLayout classworkLL;
    private TextView classworkTV;
    /**
     * Rows shown by the RecyclerView; each load builds a new list and assigns it here before
     * setRecyclerView reads it, so setRecyclerView has to run after one of those loads.
     */
    private List<TempClassRoomModel> list;
    private Context mContext;
    /**
     * Retrofit service created in onViewCreated; both fetch methods use it, so neither can run
     * before that point.
     */
    private LearnerApiResponse apiResponse;
    private int lastClickedIndex=0;


    public ClassMenuFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings under ARG_PARAM1 and ARG_PARAM2 so onCreate can read them back, also
     * when the fragment is recreated from its saved arguments.
     */
    public static ClassMenuFragment newInstance(String param1, String param2) {
        ClassMenuFragment fragment = new ClassMenuFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored for the Toasts, pop-ups and adapters built later in callbacks.
        mContext = getActivity();
        return view = inflater.inflate(R.layout.fragment_class_menu,container,false);
    }

    /**
     * The order matters: views are looked up first, the service is created next, and only then is
     * the current-class tab loaded as the default; listeners are attached last.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initializeIds();
        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);
        getCurrentClassData();

        clickListeners();
    }

    /**
     * Each of the three tabs paints itself with the purple border and purple text and the other
     * two with the ash border and black text, so one tab looks selected at a time; it then loads
     * its own rows.
     */
    private void clickListeners() {

        currentClassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentClassBtn.setBackground(getResources().getDrawable(R.drawable.button_style_purple_border));
                allClassBtn.setBackground(getResources().getDrawable(R.drawable.button_style_ash_border));
                classworkLL.setBackground(getResources().getDrawable(R.drawable.button_style_ash_border));

                currentClassBtn.setTextColor(getResources().getColor(R.color.color_purple_text));
                allClassBtn.setTextColor(getResources().getColor(R.color.color_black_text));
                classworkTV.setTextColor(getResources().getColor(R.color.color_black_text));

                getCurrentClassData();
            }
        });

        allClassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                allClassBtn.setBackground(getResources().getDrawable(R.drawable.button_style_purple_border));
                currentClassBtn.setBackground(getResources().getDrawable(R.drawable.button_style_ash_border));
                classworkLL.setBackground(getResources().getDrawable(R.drawable.button_style_ash_border));

                allClassBtn.setTextColor(getResources().getColor(R.color.color_purple_text));
                currentClassBtn.setTextColor(getResources().getColor(R.color.color_black_text));
                classworkTV.setTextColor(getResources().getColor(R.color.color_black_text));

                getAllClassData();

            }
        });

        classworkLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                classworkLL.setBackground(getResources().getDrawable(R.drawable.button_style_purple_border));
                currentClassBtn.setBackground(getResources().getDrawable(R.drawable.button_style_ash_border));
                allClassBtn.setBackground(getResources().getDrawable(R.drawable.button_style_ash_border));

                classworkTV.setTextColor(getResources().getColor(R.color.color_purple_text));
                currentClassBtn.setTextColor(getResources().getColor(R.color.color_black_text));
                allClassBtn.setTextColor(getResources().getColor(R.color.color_black_text));

                // Classwork makes no network call; false tells the adapter these are not
                // current-class rows.
                generateTempData();
                setRecyclerView(false);
            }
        });
    }

    /**
     * Fetches every class with the current token and maps each AllClassDatum to a row: course
     * title as name, creator as class name, a placeholder teacher, and remaining hours from a
     * fixed timestamp. No date or time is set, and the adapter is told these are not current-class
     * rows.
     */
    private void getAllClassData() {

        // The token is captured before sending so the 401 branch can tell whether a new sign-in
        // has replaced it since; comparing only the live value would resend a refused token again
        // and again.
        final String usedToken = GlobalVar.gReplacingToken;
        apiResponse.getAllClassData(usedToken).enqueue(new Callback<AllClassModel>() {
            @Override
            public void onResponse(Call<AllClassModel> call, Response<AllClassModel> response) {

                if(response.isSuccessful()) {

                    final AllClassModel mData = response.body();

                    // An empty data list only shows a Toast; list and the RecyclerView keep
                    // whatever they held before.
                    if(mData.getData().size()==0) {
                        Toast.makeText(mContext, "No data found", Toast.LENGTH_SHORT).show();
                    }
                    else {

                        list = new ArrayList<>();

                        for(AllClassDatum datum : mData.getData()) {

                            TempClassRoomModel model = new TempClassRoomModel();
                            model.setName(datum.getCourseTitle());
                            model.setClassName(datum.getCreator());
                            model.setTeacherName("---");
                            model.setTimetill(getRemainingHour("2022-12-12 12:00:00"));

                            list.add(model);
                        }

                        setRecyclerView(false);

                    }

                }
                else {
                    // Sent again only once a new sign-in has replaced the refused token.
                    if(response.code()==401 && GlobalVar.gReplacingToken != null && !GlobalVar.gReplacingToken.equals(usedToken)) {
                        getAllClassData();
                    }
                }
            }

            @Override
            public void onFailure(Call<AllClassModel> call, Throwable t) {
                // getString needs the fragment attached to its activity, so the pop-up is skipped
                // when the failure arrives after the fragment has been removed.
                if (isAdded()) GlobalPopUp.CommonMsgPopUp(mContext,getString(R.string.currently_not_available));
            }
        });
    }

    /**
     * Fetches the learner's own classes and maps each Datum to a row: title, batch title and a
     * placeholder teacher, with date, time and remaining hours all derived from the same
     * start-date string; true marks the rows as current-class rows for the adapter.
     */
    private void getCurrentClassData() {

        final String usedToken = GlobalVar.gReplacingToken;
        apiResponse.getCurrentClassData(usedToken).enqueue(new Callback<MyClassModel>() {
            @Override
            public void onResponse(Call<MyClassModel> call, Response<MyClassModel> response) {

                if(response.isSuccessful()) {

                    final MyClassModel mData = response.body();

                    if(mData.getData().size()==0) {
                        Toast.makeText(mContext, "No data found", Toast.LENGTH_SHORT).show();
                    }
                    else {

                        list = new ArrayList<>();

                        for(Datum datum : mData.getData()) {

                            TempClassRoomModel model = new TempClassRoomModel();
                            model.setName(datum.getTitle());
                            model.setClassName(datum.getBatch().getTitle());
                            model.setTeacherName("---");
                            model.setDate(getParsedDate(datum.getStartDate()));
                            model.setTime(getParsedTime(datum.getStartDate()));
                            model.setTimetill(getRemainingHour(datum.getStartDate()));

                            list.add(model);
                        }

                        setRecyclerView(true);
                    }

                }
                else {
                    // Sent again only once a new sign-in has replaced the refused token.
                    if(response.code()==401 && GlobalVar.gReplacingToken != null && !GlobalVar.gReplacingToken.equals(usedToken)) {
                        getCurrentClassData();
                    }
                }
            }

            @Override
            public void onFailure(Call<MyClassModel> call, Throwable t) {
                if (isAdded()) GlobalPopUp.CommonMsgPopUp(mContext,getString(R.string.currently_not_available));
            }
        });
    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss string in the device time zone and returns the whole hours
     * until it, reduced modulo 24 so only the hours beyond full days remain. For example, 50 hours
     * ahead gives 2 full days and returns "2", and 5 hours past returns "-5" because Java's
     * remainder keeps the sign.
     */
    private String getRemainingHour(String start) {

        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startDateTime = null;
            try {
                startDateTime = formatter.parse(start);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // If parsing failed, startDateTime is still null and this line throws; the outer catch
            // then turns that into "0".
            long difference = startDateTime.getTime() - System.currentTimeMillis();
            long hours = (difference / (1000 * 60 * 60)) % 24;
            return "" + hours;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Takes the part after the first space and returns its hours and minutes, so "09:05:30"
     * becomes "09:05". A seconds field must also be present, or the index throws and "---" is
     * returned, as it is for a null or space-less input.
     */
    private String getParsedTime(String mStartDate) {

        try {
            String startTime = mStartDate.split(" ")[1];
            String hours = startTime.split(":")[0];
            String minute = startTime.split(":")[1];
            String seconds = startTime.split(":")[2];

            return hours+":"+minute;
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return "---";
    }

    /**
     * Reorders the yyyy-MM-dd part before the first space into dd/MM/yyyy by plain splitting,
     * without checking the numbers; a missing part or null input falls through to "---".
     */
    private String getParsedDate(String mStartDate) {

        try {
            String startDate = mStartDate.split(" ")[0];
            String year = startDate.split("-")[0];
            String month = startDate.split("-")[1];
            String day = startDate.split("-")[2];

            return day+"/"+month+"/"+year;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return "---";
    }

    /**
     * Builds a fresh vertical layout manager and adapter over the current list on every call, so
     * the previous adapter is replaced rather than updated; the flag goes straight to
     * ClassRecylerViewAdapter.
     */
    private void setRecyclerView(boolean isCurrentClass) {

        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false);
        classRV.setLayoutManager(manager);

        ClassRecylerViewAdapter adapter = new ClassRecylerViewAdapter(mContext, list,isCurrentClass);
        classRV.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces list with five fixed sample rows and shuffles them, so each classwork tap can show
     * them in a new order.
     */
    private void generateTempData() {

        list = new ArrayList<>();
        list.add(new TempClassRoomModel("Class topic name goes here","Class 7","Nadia Rahman","১ ঘন্টা","সকাল ১০:৩০, ২৭ আগস্ট","0"));
        list.add(new TempClassRoomModel("English for Today","Class 9","Tanvir Alam","২ ঘন্টা","সকাল ১১:৩০, ২৩ আগস্ট","20"));
        list.add(new TempClassRoomModel("Higher Math","Class 11","Sumon Das","১:৩০ ঘন্টা","সকাল ১২:৩০, ২০ আগস্ট","50"));
        list.add(new TempClassRoomModel("Bangla 1st Paper","Class 6","Farhana Akter","১ ঘন্টা","সকাল ১০:৩০, ২৭ আগস্ট","30"));
        list.add(new TempClassRoomModel("Algorithm","2nd Semester","Imran Kabir","১ ঘন্টা","সকাল ১০:৩০, ২৭ আগস্ট","10"));

        Collections.shuffle(list);
    }

    /**
     * Reads from the stored root view, which onCreateView sets before onViewCreated calls this.
     */
    private void initializeIds() {

        classRV = view.findViewById(R.id.classRV);
        currentClassBtn = view.findViewById(R.id.currentClassBtn);
        allClassBtn = view.findViewById(R.id.allClassBtn);
        classworkLL = view.findViewById(R.id.classworkLL);
        classworkTV = view.findViewById(R.id.classworkTV);
    }
}
