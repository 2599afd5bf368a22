/*
 * Lets the signed-in user view and edit their profile. onViewCreated binds the views, builds the
 * Retrofit service and starts requests for divisions, education levels, disabilities and the
 * profile; the gender choices are filled locally. Spinner selection callbacks drive the cascades:
 * a division loads its districts, a district loads its upazilas, and an education level loads its
 * degrees. Loaded rows live in list fields read by spinner position, and the profile kept in
 * GlobalVar.gUserProfile is used to reselect stored ids whenever a list arrives. The update button
 * validates three text fields, builds a JSON body from the text fields and the selected list
 * entries, and posts it with the shared token.
 */
package norvirio.newaspaper.mymuktopathapp.fragments.profile;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.models.edu_degree.Degree;
import norvirio.newaspaper.mymuktopathapp.models.edu_level.Datum;
import norvirio.newaspaper.mymuktopathapp.models.edu_level.Level;
import norvirio.newaspaper.mymuktopathapp.models.geo_old.DetailDataModelDivDisSubDis;
import norvirio.newaspaper.mymuktopathapp.models.profile.Profile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewProfileEditFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * dobTV both shows the date of birth and opens the date picker when tapped; its text is sent
     * unchanged as the dob value in yyyy-MM-dd form.
     */
    private EditText nameTV, certificateNameTV, nidTV, dobTV;
    private Spinner spinnerGenderId, spinnerEduId, spinnerDegreeId, spinnerDivisionId, districSpinnerId, upazilaSpinnerId, spinnerDisabilityId;

    /**
     * Set by the spinner listeners from the entry at the selected position; updateProfile reads
     * the lists by spinner position rather than reading these fields.
     */
    private String genderNameBn, levelNameBn, degreeNameBn, disNameBn, disId, subDisId, subDisNameBn, divId, divNameBn, disabilityId, disabilityNameBn;
    private String levelId;
    private String degreeId;

    /**
     * One model type holds several kinds of row, each through its own setter pair: divisions and
     * genders use the div id and title, districts and disabilities the dis pair, and upazilas the
     * sub-dis pair. Index helpers must read the same pair that filled the list.
     */
    private ArrayList<DetailDataModelDivDisSubDis> mDivArrayList = new ArrayList<>();
    private ArrayList<DetailDataModelDivDisSubDis> mDisArrayList = new ArrayList<>();
    private ArrayList<DetailDataModelDivDisSubDis> mSubDisArrayList =  new ArrayList<>();
    private ArrayList<DetailDataModelDivDisSubDis> mDisabilityList = new ArrayList<>();
    private ArrayList<DetailDataModelDivDisSubDis> mGenderList = new ArrayList<>();
    private List<Datum> mLevelArrayList = new ArrayList<>();
    private List<Degree> mDegreeArrayList = new ArrayList<>();

    /**
     * Several of these are replaced by new instances when data arrives, and the spinner is then
     * given the new adapter again, so a spinner's current adapter is not always the one first
     * assigned here.
     */
    ArrayAdapter<String> spinnerArrayAdapterGender, spinnerArrayAdapterDivision, spinnerArrayAdapterDistrict, spinnerArrayAdapterUpazila, spinnerArrayAdapterCCLevel, spinnerArrayAdapterCCDegree, spinnerArrayAdapterDisability;
    /**
     * Shared by the date picker's initial date, the picker listener and the parse of the stored
     * dob, so whichever wrote last decides where the picker opens.
     */
    final Calendar myCalendar = Calendar.getInstance();
    
    private Button updateBtn;
    private ImageView backBtn;

    private String urlGetDivs = GlobalVar.gApiDemoBaseUrl + "/admin-settings/divisions";
    private String urlGetDis = GlobalVar.gApiDemoBaseUrl + "/admin-settings/districts/";
    private String urlGetUpozilas = GlobalVar.gApiDemoBaseUrl + "/admin-settings/upazilas/";

    private Context mContext;
    private View view;
    private LearnerApiResponse apiResponse;

    /**
     * clickListener reads this field when dobTV is tapped, not when the listener is attached, so
     * it is set by the time of any tap even though datePickerSettings runs last in onViewCreated.
     */
    private DatePickerDialog.OnDateSetListener date;

    public NewProfileEditFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewProfileEditFragment.
     */
    public static NewProfileEditFragment newInstance(String param1, String param2) {
        // The framework recreates fragments through the empty constructor, so the two strings go
        // in the arguments bundle, which is restored and read back in onCreate.
        NewProfileEditFragment fragment = new NewProfileEditFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field because initializeIds looks up widgets through this
        // field, not through the onViewCreated parameter.
        mContext = getContext();
        view = inflater.inflate(R.layout.fragment_new_profile_edit, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Widget lookups must come first because every later step dereferences these fields.
        // Listeners are attached after the empty adapters are in place and before any response is
        // delivered on the main thread, so the cascades fire when data arrives.
        initializeIds();

        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);

        clickListener();
        initializeSpinners();
        spinnerSelectionListener();
        getUserProfile();
        datePickerSettings();

    }

    /**
     * DatePicker reports a zero-based month, the same convention as Calendar.MONTH, so the values
     * are copied unchanged. For example, picking 5 March 1990 gives monthOfYear 2 and the label
     * 1990-03-05.
     */
    private void datePickerSettings() {
        date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        };
    }

    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        // Locale.US keeps ASCII digits whatever the device language is, so the label matches the
        // pattern that setUserData parses back.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        dobTV.setText(sdf.format(myCalendar.getTime()));
    }

    private void getUserProfile() {
        // On success the body is stored globally before the fields are filled, because the
        // district, upazila and degree handlers check GlobalVar.gUserProfile to reselect stored
        // ids when their lists arrive later.
        apiResponse.getProfileData(GlobalVar.gReplacingToken).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                if (response.isSuccessful()){
                    GlobalVar.gUserProfile = response.body();
                    setUserData();
                    updateBtn.setEnabled(true);
                } else {
                    // The update button is enabled only after a profile has arrived and been
                    // shown.
                    updateBtn.setEnabled(false);
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                // A network failure leaves the button in whatever state it already had.
            }

        });
    }

    /**
     * Selects stored values only in the lists already loaded when the profile arrives. Each index
     * helper returns 0 on an empty list, and the district, upazila and degree handlers repeat
     * their own selection when their data arrives.
     */
    private void setUserData(){
        nameTV.setText(GlobalVar.gUserProfile.getName());
        certificateNameTV.setText(GlobalVar.gUserProfile.getCertificateName());
        nidTV.setText(GlobalVar.gUserProfile.getNid());
        dobTV.setText(GlobalVar.gUserProfile.getDob());

        // Parsing the stored dob seeds myCalendar, so the picker opens on that date. On a
        // ParseException the calendar keeps its current time. A null dob throws outside
        // ParseException and is caught by the outer block.
        try {
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            try {
                Date date = sdf.parse(GlobalVar.gUserProfile.getDob());
                myCalendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        // Each selection has its own try, so a failing lookup, such as a null id whose toString
        // throws, does not stop the remaining spinners from being set.
        try {
            spinnerGenderId.setSelection(getGenderIndex(GlobalVar.gUserProfile.getGender()));
        }catch (Exception e) {
            e.printStackTrace();
        }

        try {
            spinnerEduId.setSelection(getLevelIndex(GlobalVar.gUserProfile.getEducationLevelId()));
        }catch (Exception e) {
            e.printStackTrace();
        }

        try {
            spinnerDegreeId.setSelection(getDegreeIndex(GlobalVar.gUserProfile.getDegreeId()));
        }catch (Exception e) {
            e.printStackTrace();
        }

        try {
            spinnerDivisionId.setSelection(getDivisionIndex(GlobalVar.gUserProfile.getDivisionId()));
        }catch (Exception e) {
            e.printStackTrace();
        }

        try {
            districSpinnerId.setSelection(getDistrictIndex(GlobalVar.gUserProfile.getDistrictId()));
        }catch (Exception e) {
            e.printStackTrace();
        }

        try {
            upazilaSpinnerId.setSelection(getUpazilaIndex(GlobalVar.gUserProfile.getUpazilaId()));
        }catch (Exception e) {
            e.printStackTrace();
        }

        try {
            spinnerDisabilityId.setSelection(getDisabilityIndex(GlobalVar.gUserProfile.getDisabilityTypeId()));
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Linear search on the string id, where the first match wins. No match or an empty list gives
     * 0, which in this list is the synthetic first entry with id "0". A null argument throws in
     * toString, which the caller catches.
     */
    private int getDisabilityIndex(Object disabilityTypeId) {
        int selectIndex = 0;
        for (int i =0; i< mDisabilityList.size(); i++){
            if(mDisabilityList.get(i).getmDisId().equals(disabilityTypeId.toString())) {
                selectIndex = i;
                break;
            }
        }
        return selectIndex;
    }

    /**
     * Same search over the sub-district id pair. getUpazilas checks the stored id for null before
     * calling; setUserData relies on its surrounding try instead.
     */
    private int getUpazilaIndex(Object upazilaId) {
        int selectIndex = 0;
        for (int i =0; i< mSubDisArrayList.size(); i++){
            if(mSubDisArrayList.get(i).getmSubDisId().equals(upazilaId.toString())) {
                selectIndex = i;
                break;
            }
        }
        return selectIndex;
    }

    /**
     * Objects.equals tolerates a list entry with a null id, but a null districtId still throws on
     * toString, which is why getDistricts checks it before calling.
     */
    private int getDistrictIndex(Integer districtId) {
        int selectIndex = 0;
        for (int i =0; i< mDisArrayList.size(); i++){
            if(Objects.equals(mDisArrayList.get(i).getmDisId(), districtId.toString())) {
                selectIndex = i;
                break;
            }
        }
        return selectIndex;
    }

    /**
     * Compares against the div id pair that initializeSpinners fills; an empty list gives 0.
     */
    private int getDivisionIndex(Integer divisionId) {
        int selectIndex = 0;
        for (int i =0; i< mDivArrayList.size(); i++){
            if(mDivArrayList.get(i).getmDivId().equals(divisionId.toString())) {
                selectIndex = i;
                break;
            }
        }
        return selectIndex;
    }

    /**
     * Objects.equals compares the Integer values, not the references, so ids above the boxed-value
     * cache still match. A null degreeId matches only an entry whose id is also null.
     */
    private int getDegreeIndex(Integer degreeId) {
        int selectIndex = 0;
        for (int i =0; i< mDegreeArrayList.size(); i++){
            if(Objects.equals(mDegreeArrayList.get(i).getId(), degreeId)) {
                selectIndex = i;
                break;
            }
        }
        return selectIndex;
    }

    /**
     * Same value comparison as getDegreeIndex, over the education levels; 0 on an empty list or
     * when nothing matches.
     */
    private int getLevelIndex(Integer levelId) {
        int selectIndex = 0;
        for (int i =0; i< mLevelArrayList.size(); i++){
            if(Objects.equals(mLevelArrayList.get(i).getId(), levelId)) {
                selectIndex = i;
                break;
            }
        }
        return selectIndex;
    }

    /**
     * The loop does not stop at a match, so the last equal id wins; the ids "1", "2" and "3" are
     * distinct, so at most one matches. A profile gender of "2" gives index 1, and a null gender
     * matches nothing and gives 0.
     */
    private int getGenderIndex(String gender) {
        int selectIndex = 0;
        if (mGenderList.size() == 0) return 0;

        for (int i =0; i< mGenderList.size(); i++){
            if(mGenderList.get(i).getmDivId().equals(gender)) {
                selectIndex = i;
            }
        }
        return selectIndex;
    }

    private void spinnerSelectionListener() {
        // Fires for user choices and also for the automatic first selection when the adapter is
        // filled or reselected, so every division change reloads districts. The try absorbs an
        // index that the list does not have.
        spinnerDivisionId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    divId = mDivArrayList.get(i).getmDivId();
                    divNameBn = mDivArrayList.get(i).getmDivTitle();
                    getDistricts();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Each district selection reloads upazilas, which clears the upazila spinner until the new
        // list arrives.
        districSpinnerId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    disId = mDisArrayList.get(i).getmDisId();
                    disNameBn = mDisArrayList.get(i).getmDisTitle();
                    getUpazilas();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // End of the geographic cascade: it only records the chosen upazila and starts no request.
        upazilaSpinnerId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    subDisId = mSubDisArrayList.get(i).getmSubDisId();
                    subDisNameBn = mSubDisArrayList.get(i).getmSubDisTitle();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // getId is an Integer, so toString gives the decimal id passed to getDegrees. A null id
        // throws here and is caught, and then no degrees are requested.
        spinnerEduId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    levelId = mLevelArrayList.get(i).getId().toString();
                    levelNameBn = mLevelArrayList.get(i).getBnTitle();
                    getDegrees();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // End of the education cascade; it only records the chosen degree.
        spinnerDegreeId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    degreeId = mDegreeArrayList.get(i).getId().toString();
                    degreeNameBn = mDegreeArrayList.get(i).getBnTitle();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The synthetic first entry gives id "0" when the user picks it.
        spinnerDisabilityId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    disabilityId = mDisabilityList.get(i).getmDisId().toString();
                    disabilityNameBn = mDisabilityList.get(i).getmDisTitle();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Uses the levelId set by the level listener just before this call. Unlike the upazila and
     * district spinners, the degree spinner is not emptied first, so the previous degrees stay
     * visible until the response arrives.
     */
    private void getDegrees() {
        apiResponse.getEducationDegree(levelId).enqueue(new Callback<List<Degree>>() {
            @Override
            public void onResponse(Call<List<Degree>> call, Response<List<Degree>> response) {
                if (response.isSuccessful()){
                    List<Degree> degreeList = response.body();
                    mDegreeArrayList.clear();
                    mDegreeArrayList.addAll(degreeList);
                    spinnerArrayAdapterCCDegree = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item);
                    List<String> list = new ArrayList<>();
                    spinnerArrayAdapterCCDegree.clear();

                    // The bn title is preferred and the title is the fallback; an entry with
                    // neither is left out of the adapter.
                    for (int i=0; i<mDegreeArrayList.size(); i++){
                        if (mDegreeArrayList.get(i).getBnTitle() != null){
                            list.add(mDegreeArrayList.get(i).getBnTitle());
                            spinnerArrayAdapterCCDegree.add(mDegreeArrayList.get(i).getBnTitle());
                        } else if (mDegreeArrayList.get(i).getTitle() != null) {
                            list.add(mDegreeArrayList.get(i).getTitle());
                            spinnerArrayAdapterCCDegree.add(mDegreeArrayList.get(i).getTitle());
                        }

                    }
                    spinnerDegreeId.setAdapter(spinnerArrayAdapterCCDegree);
                    spinnerArrayAdapterCCDegree.notifyDataSetChanged();
                    // Reselecting after every load restores the stored degree once its level's
                    // degrees are present; if no entry matches, position 0 is selected.
                    if (GlobalVar.gUserProfile != null)
                        spinnerDegreeId.setSelection(getDegreeIndex(GlobalVar.gUserProfile.getDegreeId()));
                }

            }

            @Override
            public void onFailure(Call<List<Degree>> call, Throwable t) {

            }
        });

    }

    /**
     * Emptied before the request so the upazilas of the previous district are not shown or
     * submitted while the request is pending. An empty spinner reports position -1, which
     * updateProfile rejects.
     */
    private void getUpazilas() {
        spinnerArrayAdapterUpazila = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item);
        spinnerArrayAdapterUpazila.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        upazilaSpinnerId.setAdapter(spinnerArrayAdapterUpazila);

        apiResponse.getUpazilas(disId).enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                if (response.isSuccessful()){
                    JsonArray upazilaList = response.body();
                    mSubDisArrayList.clear();
                    for (int i=0; i<upazilaList.size(); i++){
                        DetailDataModelDivDisSubDis upazilaApiModel = new DetailDataModelDivDisSubDis();

                        // Both fields are read as strings, so a numeric id such as 12 is stored as
                        // "12" and compared as text by getUpazilaIndex.
                        upazilaApiModel.setmSubDisId(upazilaList.get(i).getAsJsonObject().get("id").getAsString());
                        upazilaApiModel.setmSubDisTitle(upazilaList.get(i).getAsJsonObject().get("upazila_name_bng").getAsString());

                        mSubDisArrayList.add(upazilaApiModel);
                    }
                    spinnerArrayAdapterUpazila = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item);
                    List<String> list = new ArrayList<>();
                    spinnerArrayAdapterUpazila.clear();
                    for (int i=0; i<mSubDisArrayList.size(); i++){
                        list.add(mSubDisArrayList.get(i).getmSubDisTitle());
                        spinnerArrayAdapterUpazila.add(mSubDisArrayList.get(i).getmSubDisTitle());

                    }
                    upazilaSpinnerId.setAdapter(spinnerArrayAdapterUpazila);
                    spinnerArrayAdapterUpazila.notifyDataSetChanged();
                    // The null check is needed because getUpazilaIndex calls toString on the id.
                    if (GlobalVar.gUserProfile != null && GlobalVar.gUserProfile.getUpazilaId() != null)
                        upazilaSpinnerId.setSelection(getUpazilaIndex(GlobalVar.gUserProfile.getUpazilaId()));
                }

            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {

            }
        });
    }

    private void getDistricts() {
        // Cleared up front for the same reason as the upazila spinner. Filling it on response
        // selects the stored district, or position 0, which then triggers getUpazilas.
        spinnerArrayAdapterDistrict = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item);
        spinnerArrayAdapterDistrict.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        districSpinnerId.setAdapter(spinnerArrayAdapterDistrict);

        // Uses the divId just set by the division listener; districts carry their label in
        // name_bng.
        apiResponse.getDistricts(divId).enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                if (response.isSuccessful()){
                    JsonArray districtList = response.body();
                    mDisArrayList.clear();
                    for (int i=0; i<districtList.size(); i++){
                        DetailDataModelDivDisSubDis districtsApiModel = new DetailDataModelDivDisSubDis();

                        districtsApiModel.setmDisId(districtList.get(i).getAsJsonObject().get("id").getAsString());
                        districtsApiModel.setmDisTitle(districtList.get(i).getAsJsonObject().get("name_bng").getAsString());

                        mDisArrayList.add(districtsApiModel);
                    }
                    spinnerArrayAdapterDistrict = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item);
                    List<String> list = new ArrayList<>();
                    spinnerArrayAdapterDistrict.clear();
                    for (int i=0; i<mDisArrayList.size(); i++){
                        list.add(mDisArrayList.get(i).getmDisTitle());
                        spinnerArrayAdapterDistrict.add(mDisArrayList.get(i).getmDisTitle());

                    }
                    districSpinnerId.setAdapter(spinnerArrayAdapterDistrict);
                    spinnerArrayAdapterDistrict.notifyDataSetChanged();
                    // Same null guard as for upazilas, because getDistrictIndex calls toString on
                    // the id.
                    if (GlobalVar.gUserProfile != null && GlobalVar.gUserProfile.getDistrictId() != null)
                        districSpinnerId.setSelection(getDistrictIndex(GlobalVar.gUserProfile.getDistrictId()));
                }

            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {

            }
        });


    }

    /**
     * The division adapter is attached empty first so the spinner has an adapter before data
     * arrives; the response appends to that same adapter and attaches it again, which selects the
     * first division and starts the district cascade.
     */
    private void initializeSpinners() {
        spinnerArrayAdapterDivision = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item);
        spinnerArrayAdapterDivision.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDivisionId.setAdapter(spinnerArrayAdapterDivision);

        apiResponse.getDivisions().enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                if (response.isSuccessful()){
                    JsonArray divisionsList = response.body();
                    mDivArrayList.clear();
                    for(int i =0; i< divisionsList.size(); i++) {

                        DetailDataModelDivDisSubDis divModel =  new DetailDataModelDivDisSubDis();
                        divModel.setmDivId(divisionsList.get(i).getAsJsonObject().get("id").getAsString());
                        divModel.setmDivTitle(divisionsList.get(i).getAsJsonObject().get("name_bng").getAsString());
                        mDivArrayList.add(divModel);

                    }

                    List<String> list = new ArrayList<>();
                    for (int i=0; i<mDivArrayList.size(); i++){
                        list.add(mDivArrayList.get(i).getmDivTitle());
                        spinnerArrayAdapterDivision.add(mDivArrayList.get(i).getmDivTitle());

                    }
                    spinnerDivisionId.setAdapter(spinnerArrayAdapterDivision);
                    spinnerArrayAdapterDivision.notifyDataSetChanged();

                    spinnerArrayAdapterDistrict = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item);

                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {

            }
        });
        // Fresh adapters are assigned before the level and disability requests start; those
        // requests and the district and upazila loads replace them when their data arrives.
        spinnerArrayAdapterDistrict = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item);

        spinnerArrayAdapterUpazila = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item);

        spinnerArrayAdapterCCLevel = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item);

        spinnerArrayAdapterCCDegree = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item);
        // These two requests run independently of the division request, so their responses can
        // arrive in any order relative to the profile.
        getEducationLevels();
        getDisabilityies();

        setGenderSpinner();
    }

    /**
     * Built locally, with no request. The ids "1", "2" and "3" are what updateProfile sends as
     * gender, and the labels are added in the same order, so position i maps to the i-th entry.
     */
    private void setGenderSpinner() {
        mGenderList.clear();
        DetailDataModelDivDisSubDis d1 = new DetailDataModelDivDisSubDis();
        d1.setmDivId("1");
        d1.setmDivTitle("পুরুষ");
        mGenderList.add(d1);
        DetailDataModelDivDisSubDis d2 = new DetailDataModelDivDisSubDis();
        d2.setmDivId("2");
        d2.setmDivTitle("মহিলা");
        mGenderList.add(d2);
        DetailDataModelDivDisSubDis d3 = new DetailDataModelDivDisSubDis();
        d3.setmDivId("3");
        d3.setmDivTitle("অন্যান্য");
        mGenderList.add(d3);

        spinnerArrayAdapterGender = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item);

        spinnerArrayAdapterGender.addAll(new String[]{mGenderList.get(0).getmDivTitle(), mGenderList.get(1).getmDivTitle(), mGenderList.get(2).getmDivTitle()});

        spinnerGenderId.setAdapter(spinnerArrayAdapterGender);
        spinnerArrayAdapterGender.notifyDataSetChanged();

        // After this, the field holds a new empty adapter, but the spinner keeps the filled one it
        // was given above.
        spinnerArrayAdapterGender = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item);

    }

    /**
     * Not reselected from the profile when it arrives, so the stored disability is applied only if
     * setUserData runs after this list is loaded.
     */
    private void getDisabilityies() {
        apiResponse.getDisabilities().enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                if (response.isSuccessful()){
                    JsonArray disabilityList = response.body();
                    mDisabilityList.clear();

                    // first entry stands for "no disability"
                    DetailDataModelDivDisSubDis disabId = new DetailDataModelDivDisSubDis();
                    disabId.setmDisId("0");
                    disabId.setmDisTitle("নাই");
                    mDisabilityList.add(disabId);

                    for(int i=0; i< disabilityList.size(); i++) {
                        DetailDataModelDivDisSubDis disabilityApiModel = new DetailDataModelDivDisSubDis();

                        disabilityApiModel.setmDisId(disabilityList.get(i).getAsJsonObject().get("id").getAsString());
                        // Disability labels come from name_bn, unlike the name_bng field used for
                        // divisions and districts.
                        disabilityApiModel.setmDisTitle(disabilityList.get(i).getAsJsonObject().get("name_bn").getAsString());

                        mDisabilityList.add(disabilityApiModel);
                    }
                    spinnerArrayAdapterDisability = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item);
                    List<String> list = new ArrayList<>();
                    spinnerArrayAdapterDisability.clear();
                    for (int i=0; i<mDisabilityList.size(); i++){
                        list.add(mDisabilityList.get(i).getmDisTitle());
                        spinnerArrayAdapterDisability.add(mDisabilityList.get(i).getmDisTitle());

                    }
                    spinnerDisabilityId.setAdapter(spinnerArrayAdapterDisability);
                    spinnerArrayAdapterDisability.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {

            }
        });
    }

    /**
     * Attaches an empty adapter before the request. Filling it selects the first level, which
     * triggers the level listener and so getDegrees.
     */
    private void getEducationLevels() {
        spinnerArrayAdapterCCLevel = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item);
        spinnerArrayAdapterCCLevel.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerEduId.setAdapter(spinnerArrayAdapterCCLevel);

        apiResponse.getEducationLevels().enqueue(new Callback<Level>() {
            @Override
            public void onResponse(Call<Level> call, Response<Level> response) {
                if (response.isSuccessful()){
                    Level levels = response.body();
                    mLevelArrayList.clear();
                    // The levels arrive wrapped in an object, and only the list returned by
                    // getData is kept.
                    mLevelArrayList.addAll(levels.getData());

                    spinnerArrayAdapterCCLevel = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item);
                    List<String> list = new ArrayList<>();
                    for (int i=0; i<mLevelArrayList.size(); i++){
                        list.add(mLevelArrayList.get(i).getBnTitle());
                        spinnerArrayAdapterCCLevel.add(mLevelArrayList.get(i).getBnTitle());

                    }
                    spinnerEduId.setAdapter(spinnerArrayAdapterCCLevel);
                    spinnerArrayAdapterCCLevel.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(Call<Level> call, Throwable t) {

            }
        });

    }

    private void clickListener() {
        // The back action is delegated to the hosting activity.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        dobTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the date currently held in myCalendar: the stored dob, the
                // last picked date, or the current date if neither has been set.
                new DatePickerDialog(mContext, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless the three required text fields are filled.
                if (validate())
                    updateProfile();
            }
        });
    }

    /**
     * Only the upazila id is sent from the geographic cascade; the division and district choices
     * reach the server only through the upazila picked under them.
     */
    private void updateProfile() {
        JsonObject j = new JsonObject();

        // A fixed slug value is sent with every update.
        j.addProperty("slug", "myprofile");
        j.addProperty("name", nameTV.getText().toString());
        j.addProperty("certificate_name", certificateNameTV.getText().toString());
        // Each spinner position is used directly as an index into its backing list. Every list
        // must therefore be loaded and have a selection, otherwise nothing is sent.
        if (spinnerDisabilityId.getSelectedItemPosition() < 0 || spinnerEduId.getSelectedItemPosition() < 0
                || upazilaSpinnerId.getSelectedItemPosition() < 0 || spinnerDegreeId.getSelectedItemPosition() < 0
                || spinnerGenderId.getSelectedItemPosition() < 0) {
            Toast.makeText(mContext, "আপনার প্রোফাইল আপডেট হয়নি", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disability, upazila and gender ids are strings and are written as JSON strings, while
        // the level and degree ids are Integers and are written as JSON numbers.
        j.addProperty("disability_type_id", mDisabilityList.get(spinnerDisabilityId.getSelectedItemPosition()).getmDisId());
        j.addProperty("education_level_id", mLevelArrayList.get(spinnerEduId.getSelectedItemPosition()).getId());
        j.addProperty("upazila_id", mSubDisArrayList.get(upazilaSpinnerId.getSelectedItemPosition()).getmSubDisId());
        j.addProperty("degree_id", mDegreeArrayList.get(spinnerDegreeId.getSelectedItemPosition()).getId());
        j.addProperty("dob", dobTV.getText().toString());
        j.addProperty("gender", mGenderList.get(spinnerGenderId.getSelectedItemPosition()).getmDivId());
        j.addProperty("nid", nidTV.getText().toString());
        // The father and mother names are not editable here. They are copied from the stored
        // profile, so this step needs GlobalVar.gUserProfile to have been set by getUserProfile.
        j.addProperty("father_name", GlobalVar.gUserProfile.getFatherName());
        j.addProperty("mother_name", GlobalVar.gUserProfile.getMotherName());

        // The same token is used here as for loading the profile.
        apiResponse.updateProfile(GlobalVar.gReplacingToken, j).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()){
                    Toast.makeText(mContext, "আপনার প্রোফাইল আপডেট হয়েছে", Toast.LENGTH_SHORT).show();
                    // On success the screen closes through the activity's back handling; on an
                    // error response or a network failure the user stays on the screen and sees
                    // the same message used by the position check.
                    getActivity().onBackPressed();
                } else {
                    Toast.makeText(mContext, "আপনার প্রোফাইল আপডেট হয়নি", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(mContext, "আপনার প্রোফাইল আপডেট হয়নি", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Checks run in order: name, then date of birth, then certificate name. The first empty field
     * gets an error and stops the check, so only one error shows at a time. NID and the spinners
     * are not checked here.
     */
    private boolean validate() {
        if(nameTV.getText().toString().isEmpty()) {
            nameTV.setError("আপনার নাম লিখুন");
            return false;
        } else if (dobTV.getText().toString().isEmpty()) {
            dobTV.setError("আপনার জন্ম তারিখ লিখুন");
            return false;
        }
        else if (certificateNameTV.getText().toString().isEmpty()) {
            certificateNameTV.setError("আপনার সনদের নাম লিখুন");
            return false;
        }
        else
            return true;

    }

    /**
     * Looks up widgets through the view field stored in onCreateView, so it must run after
     * onCreateView. The back button field is bound to the resource id backBtnCustomId.
     */
    private void initializeIds() {
        nameTV = view.findViewById(R.id.nameTV);
        certificateNameTV = view.findViewById(R.id.certificateNameTV);
        nidTV = view.findViewById(R.id.nidTV);
        dobTV = view.findViewById(R.id.dobTV);

        spinnerGenderId = view.findViewById(R.id.spinnerGenderId);
        spinnerEduId = view.findViewById(R.id.spinnerEduId);
        spinnerDegreeId = view.findViewById(R.id.spinnerDegreeId);
        spinnerDivisionId = view.findViewById(R.id.spinnerDivisionId);
        districSpinnerId = view.findViewById(R.id.districSpinnerId);
        upazilaSpinnerId = view.findViewById(R.id.upazilaSpinnerId);
        spinnerDisabilityId = view.findViewById(R.id.spinnerDisabilityId);
        updateBtn = view.findViewById(R.id.updateBtn);
        backBtn = view.findViewById(R.id.backBtnCustomId);

    }
}
