/*
 * Shows the user's profile as editable text boxes and posts changes back to the server as four
 * separate update types. When the view is created it binds the layout, wires the buttons and the
 * location spinners, and starts a profile load; that load fills the boxes and fades the sections
 * in. Each update button reads every box, copies its own group into the shared obj_ fields, and
 * turns all of them into one JSON string. That string goes out in a form post with the name and
 * contact fields, and the reply triggers a fresh profile load. The division, district and upazila
 * spinners form a chain: picking one entry resets the next spinner and fetches its list by the
 * chosen id. Network calls run in AsyncTask subclasses, whose results are applied to fields and
 * views on the main thread.
 */
package norvirio.newaspaper.mymuktopathapp.fragments.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Slide;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.ProfileFragment;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.models.edu_degree.Degree;
import norvirio.newaspaper.mymuktopathapp.models.edu_level.Datum;
import norvirio.newaspaper.mymuktopathapp.models.geo_old.DetailDataModelDivDisSubDis;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileEditFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Root view returned by onCreateView. initializeIds and initializeSpinners look their views up
     * through this field, so both must run after onCreateView has set it.
     */
    private View view;

    //Views
    //Views for sections
    private LinearLayout mPersonalInfoParentSec,mEduParentSec,mWorkPlaceParentSec, mAddresParentSec,
            mPersonalInfoChildSection, mEduInfoChildSection, mWorkplaceInfoChildSection, mContactInfoChildSection;
    //All edit texts
    private EditText mFatherNameEdtBox,mMotherNameEdtBox, mBloodGroupEdtBox,mBirthEdtBox, mNidEdtBox,
            mAboutMeEdtBox,mEduStage,mOrgNameEdtBBox,mExamDegreeEdtBBox, mProfessionEdtBox, mWorkplaceEdtBBox,
            mInsitutionEdtBBox, mGenderEdtBox,mDesignationEdtBBox,mDivisionEdtBox,mAdrsEdtBox,mDistrictEdtBox,
            mUpozilaEdtBBox,mEmailOrPhone, mNameInBang, mNameInEng;
    /**
     * The spinner chain runs from mSpinnerOffices (divisions) to mChildSpinnerOffices (districts)
     * to mChildSubSpinnerOffices (upazilas), as wired in initializeSpinners and its helpers.
     * mSpinnerLevel is bound to the ccLevel list.
     */
    private Spinner mSpinnerOffices, mChildSpinnerOffices,mChildSubSpinnerOffices,mSpinnerLevel, mSpinnerDegree;

    /**
     * One button per update type. Each posts to the same endpoint with the "type" form field set
     * to 1, 2, 3 or 4.
     */
    private Button updateType1Btn, updateType2Btn, updateType3Btn, updateType4Btn;


    //    Contexts
    private Context mContext;

    //    ArrayADapter
    ArrayAdapter<String> spinnerArrayAdapterCCCat, spinnerArrayAdapterCCSubOfc, spinnerArrayAdapterCCLevel,
            spinnerArrayAdapterCCDegree, spinnerArrayAdapterCCSubSubOfc;

    //    Lists and array lists
    private List<String> ccOfc, ccSubOfc, ccSubSubOfc,ccLevel,ccDegree;
            {
        // The lists exist before any adapter is built because an ArrayAdapter keeps the list it is
        // given, and its add() appends to that same list. That is why ccOfc.get(position) in a
        // listener returns the name the spinner shows at that position.
        ccOfc = new ArrayList<>();
        ccSubOfc = new ArrayList<>();
        ccSubSubOfc = new ArrayList<>();
        ccLevel = new ArrayList<>();
        ccDegree = new ArrayList<>();

    }
    /**
     * Lookup tables from division, district and upazila names to their ids. Each fetch task
     * replaces its table with a new list, and the selection listeners search it by name.
     */
    private ArrayList<DetailDataModelDivDisSubDis> mDivArrayList 			    = new ArrayList<DetailDataModelDivDisSubDis>();
    private ArrayList<DetailDataModelDivDisSubDis> mDisArrayList 			    = new ArrayList<DetailDataModelDivDisSubDis>();
    private ArrayList<DetailDataModelDivDisSubDis> mSubDisArrayList 		    = new ArrayList<DetailDataModelDivDisSubDis>();
    private List<Datum> mLevelArrayList 		    = new ArrayList<Datum>();
    private List<Degree> mDegreeArrayList 		    = new ArrayList<Degree>();

    // String declaration for posting data
    private String mNameStr, mNameInBangStr, mNameInEngStr, mBloodGroupStr, mFatherNameStr,mMotherNameStr,mDobStr,mNidStr,
            mAboutMeStr, mGenderStr,mEduStatusStr,mDegreeStr,mEduInstitutionStr,mAddressStr,mSubDistrictStr,
            mProfessionStr, mInstitutionStr, mProfessionAreaStr,
            mDesignationStr,mDivisionStr,mDistrictStr;
    /**
     * Username, phone and email as loaded from the profile. getTextFromEditBoxMethod later
     * rewrites the email and phone from the single contact box.
     */
    private String mUserNameStr, mPhoneStrPhn, mEmailStr;
    /**
     * Raw gender code from the last profile load, kept so genderCodeOf can send an unknown code
     * back unchanged while the box still reads Others.
     */
    private String mGenderCodeStr;

    // Selected spinner item
    private String selectedItem,  selectedItemForSpinner2, selectedItemForSpinner3, selectedItemForSpinner4,
            selectedItemForSpinner5;

    //    To get all Divisions
    private String divId, divNameBn;

    //    To get all Districts
    private String disId, disNameBn;

    //    To get all Sub_Districts
    private String subDisId, subDisNameBn;

    //    URLs
    private String urlGetProInfos  = GlobalVar.gApiDemoBaseUrl + "/my-account/user/profile-info";
    /**
     * All four update types post here and are told apart only by the "type" form field.
     */
    private String urlUpdateProInfos  = GlobalVar.gApiDemoBaseUrl + "/my-account/user/update-profile";
    private String urlGetDivs   = GlobalVar.gApiDemoBaseUrl + "/admin-settings/divisions";
    /**
     * Base URLs to which the selection listeners append the parent's id. For example, division id
     * "3" gives .../districts/3, while an empty id leaves the URL ending in the slash.
     */
    private String urlGetDis   = GlobalVar.gApiDemoBaseUrl + "/admin-settings/districts/";
    private String urlGetUpozilas   = GlobalVar.gApiDemoBaseUrl + "/admin-settings/upazilas/";
    private String eduLevelurl   = GlobalVar.gApiDemoBaseUrl + "/admin-settings/education/levels";
    private String eduDegreeurl   = GlobalVar.gApiDemoBaseUrl + "/admin-settings/education/degreeBylevel/";

    /**
     * Fade-in time in milliseconds for the sections after each profile load.
     */
    private int duration = 1000;
    //    Object for post data
    private Object obj_Id, obj_photo_Name, obj_cover_image, obj_father_name, obj_mother_name, obj_spouse_name,
    obj_gender, obj_employeements_history, obj_profession_area, obj_institution, obj_edu_institution,
            obj_designation, obj_education_status, obj_blood_group, obj_contact_number, obj_about, obj_dob, obj_nid,
            obj_address, obj_education_level_id, obj_degree_id, obj_sub_districts,obj_profession, obj_user_id,
            obj_division_id, obj_district_id, obj_sub_district_id, obj_area_of_experiences, obj_social;


    //    User Info to show update
    private String wholeUserInfo;
    /**
     * Created by each InfoUpdateProcess and dismissed by the next GetProfileInfos.onPostExecute.
     * It stays null until the first update starts.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Form fields for the next post. Each button builds a fresh map here, and InfoUpdateProcess
     * copies the reference when its task starts.
     */
    private HashMap<String, String> mapUpdate;
    private LearnerApiResponse apiResponse;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them. Any
     * arguments then come back from the saved Bundle.
     */
    public ProfileEditFragment() {
        // Required empty public constructor
    }


    /**
     * Stores both strings as fragment arguments, which the system keeps when it recreates the
     * fragment, so onCreate can read them back.
     */
    public static ProfileEditFragment newInstance(String param1, String param2) {
        ProfileEditFragment fragment = new ProfileEditFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor instead of
        // newInstance, and the two params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Context used later for adapters, the progress dialog and toasts. It is taken here
        // because everything that needs it is built after this call.
        mContext = getContext();
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_profile_edit, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters: views are bound first so listeners can be attached, the spinner setup
        // starts the division fetch, and the profile load starts last, after every button is
        // wired.
        super.onViewCreated(view, savedInstanceState);

        initializeIds();
        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);

        //        Back to ProfileFragment
        ImageView backBtn = (ImageView) view.findViewById(R.id.backBtnCustomId);

        // Replaces whatever the container R.id.frame_layout_id holds with a new ProfileFragment.
        // The transaction is committed without addToBackStack, so this edit screen is not kept on
        // the back stack.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Transferring to ProfileFragment
                ProfileFragment profileFragment = new ProfileFragment();

                FragmentTransaction fragmentTransactionObj = getFragmentManager().beginTransaction();
                fragmentTransactionObj.replace(R.id.frame_layout_id, profileFragment);

                // specify which views should transition
                profileFragment.setEnterTransition(new Slide(Gravity.RIGHT));
                // The enter slide set just above brings the profile in from the right edge. This
                // exit slide plays toward the left when that ProfileFragment is itself replaced
                // later.
                profileFragment.setExitTransition(new Slide(Gravity.LEFT));

                fragmentTransactionObj.commit();
            }
        });

        // To set up all spinners
        initializeSpinners();

        mPersonalInfoParentSec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPersonalInfoChildSection.setVisibility(View.VISIBLE);
            }
        });

        mEduParentSec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEduInfoChildSection.setVisibility(View.VISIBLE);
            }
        });

        mWorkPlaceParentSec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        mAddresParentSec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContactInfoChildSection.setVisibility(View.VISIBLE);
            }
        });

        // Type 1 posts personal details. getTextFromEditBoxMethod must run first so the m...Str
        // fields hold the boxes' current text before they are copied into the obj_ fields.
        updateType1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTextFromEditBoxMethod();

                obj_father_name = mFatherNameStr;
                obj_mother_name = mMotherNameStr;
                obj_gender = mGenderStr;
                obj_blood_group = mBloodGroupStr;
                obj_about = mAboutMeStr;
                obj_dob = mDobStr;
                obj_nid = mNidStr;

                // Blanks the id and every non-personal obj_ field to "", overwriting whatever an
                // earlier type 2, 3 or 4 press left there. The seven personal fields set just
                // above are not touched.
                initializeObjValuesForType1();

                // This local JSON object hides the String field of the same name, which is why the
                // field is reached through ProfileEditFragment.this below. For type 1, all 27 keys
                // are present because every value is a non-null string at this point.
                JSONObject wholeUserInfo = new JSONObject();

                try {
                    wholeUserInfo.put("id", obj_Id);
                    wholeUserInfo.put("photo_name", obj_photo_Name);
                    wholeUserInfo.put("cover_image", obj_cover_image);
                    wholeUserInfo.put("father_name", obj_father_name);
                    wholeUserInfo.put("mother_name", obj_mother_name);
                    wholeUserInfo.put("spouse_name", obj_spouse_name);
                    wholeUserInfo.put("gender", obj_gender);
                    wholeUserInfo.put("employeements_history", obj_employeements_history);
                    wholeUserInfo.put("profession_area", obj_profession_area);
                    wholeUserInfo.put("institution", obj_institution);
                    wholeUserInfo.put("edu_institution", obj_edu_institution);
                    wholeUserInfo.put("designation", obj_designation);
                    wholeUserInfo.put("education_status", obj_education_status);
                    wholeUserInfo.put("blood_group", obj_blood_group);
                    wholeUserInfo.put("contact_number", obj_contact_number);
                    wholeUserInfo.put("about", obj_about);
                    wholeUserInfo.put("dob", obj_dob);
                    wholeUserInfo.put("nid", obj_nid);
                    wholeUserInfo.put("address", obj_address);
                    wholeUserInfo.put("education_level_id", obj_education_level_id);
                    wholeUserInfo.put("degree_id", obj_degree_id);
                    wholeUserInfo.put("sub_districts", obj_sub_districts);
                    wholeUserInfo.put("profession", obj_profession);
                    wholeUserInfo.put("user_id", obj_user_id);
                    wholeUserInfo.put("division_id", obj_division_id);
                    wholeUserInfo.put("district_id", obj_district_id);
                    wholeUserInfo.put("sub_district_id", obj_sub_district_id);

                }catch (Exception e){
                    Log.d("", "onClick: ");
                }
                try {
                    // Stores the serialized profile in the field so the form map below can carry
                    // it as the single "UserInfo" value, URL-encoded like any other field.
                    ProfileEditFragment.this.wholeUserInfo = wholeUserInfo.toString();

                } catch (Exception e) {
                    e.printStackTrace();
                }



                // A new map per press. InfoUpdateProcess takes this field in onPreExecute, when the
                // task is started.
                mapUpdate = new HashMap<>();

                // "type" tells the server which group changed. The name, both name variants,
                // username, email and phone go as separate fields on every update type, alongside
                // the full JSON.
                mapUpdate.put("type", "1");
                mapUpdate.put("name", mNameStr);
                mapUpdate.put("bn_name", mNameInBangStr);
                mapUpdate.put("certificate_name", mNameInEngStr);
                mapUpdate.put("username", mUserNameStr);
                mapUpdate.put("email", mEmailStr);
                mapUpdate.put("phone", mPhoneStrPhn);
                mapUpdate.put("UserInfo", ProfileEditFragment.this.wholeUserInfo);

                // Runs the post off the main thread. InfoUpdateProcess shows a progress dialog
                // and, once the reply arrives, reloads the profile.
                new InfoUpdateProcess().execute(urlUpdateProInfos);

            }
        });

        // Type 2 posts education: degree, institution and level id come from the boxes. The other
        // obj_ fields keep whatever the last update left, and before any type 1 press they are
        // null. JSONObject.put with a null value drops the key, so a first press here sends
        // degree_id, edu_institution and education_level_id but no id, father_name or the like.
        updateType2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTextFromEditBoxMethod();

                obj_degree_id = mDegreeStr;
                obj_edu_institution = mEduInstitutionStr;
                // The education box is filled from the profile's education_level_id, so its text
                // goes out as the level id.
                obj_education_level_id = mEduStatusStr;

                JSONObject wholeUserInfo = new JSONObject();

                try {
                    wholeUserInfo.put("id", obj_Id);
                    wholeUserInfo.put("photo_name", obj_photo_Name);
                    wholeUserInfo.put("cover_image", obj_cover_image);
                    wholeUserInfo.put("father_name", obj_father_name);
                    wholeUserInfo.put("mother_name", obj_mother_name);
                    wholeUserInfo.put("spouse_name", obj_spouse_name);
                    wholeUserInfo.put("gender", obj_gender);
                    wholeUserInfo.put("employeements_history", obj_employeements_history);
                    wholeUserInfo.put("profession_area", obj_profession_area);
                    wholeUserInfo.put("institution", obj_institution);
                    wholeUserInfo.put("edu_institution", obj_edu_institution);
                    wholeUserInfo.put("designation", obj_designation);
                    wholeUserInfo.put("education_status", obj_education_status);
                    wholeUserInfo.put("blood_group", obj_blood_group);
                    wholeUserInfo.put("contact_number", obj_contact_number);
                    wholeUserInfo.put("about", obj_about);
                    wholeUserInfo.put("dob", obj_dob);
                    wholeUserInfo.put("nid", obj_nid);
                    wholeUserInfo.put("address", obj_address);
                    wholeUserInfo.put("education_level_id", obj_education_level_id);
                    wholeUserInfo.put("degree_id", obj_degree_id);
                    wholeUserInfo.put("sub_districts", obj_sub_districts);
                    wholeUserInfo.put("profession", obj_profession);
                    wholeUserInfo.put("user_id", obj_user_id);
                    wholeUserInfo.put("division_id", obj_division_id);
                    wholeUserInfo.put("district_id", obj_district_id);
                    wholeUserInfo.put("sub_district_id", obj_sub_district_id);

                }catch (Exception e){
                    Log.d("", "onClick: ");
                }
                try {
                    ProfileEditFragment.this.wholeUserInfo = wholeUserInfo.toString();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                mapUpdate = new HashMap<>();

                mapUpdate.put("type", "2");
                mapUpdate.put("name", mNameStr);
                mapUpdate.put("bn_name", mNameInBangStr);
                mapUpdate.put("certificate_name", mNameInEngStr);
                mapUpdate.put("username", mUserNameStr);
                mapUpdate.put("email", mEmailStr);
                mapUpdate.put("phone", mPhoneStrPhn);
                mapUpdate.put("UserInfo", ProfileEditFragment.this.wholeUserInfo);

                new InfoUpdateProcess().execute(urlUpdateProInfos);
            }
        });

        // Type 3 posts work details. From this press on, area_of_experiences is sent as "" by
        // types 3 and 4; before it, type 4 leaves that key out because the value is still null.
        // Types 1 and 2 never include the key.
        updateType3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTextFromEditBoxMethod();

                // Profession area is read from the workplace box, which the profile load fills
                // from profession_area.
                obj_profession_area = mProfessionAreaStr;
                obj_institution = mInstitutionStr;
                obj_designation = mDesignationStr;
                obj_profession = mProfessionStr;

                obj_area_of_experiences = "";

                JSONObject wholeUserInfo = new JSONObject();

                try {
                    wholeUserInfo.put("id", obj_Id);
                    wholeUserInfo.put("photo_name", obj_photo_Name);
                    wholeUserInfo.put("cover_image", obj_cover_image);
                    wholeUserInfo.put("father_name", obj_father_name);
                    wholeUserInfo.put("mother_name", obj_mother_name);
                    wholeUserInfo.put("spouse_name", obj_spouse_name);
                    wholeUserInfo.put("gender", obj_gender);
                    wholeUserInfo.put("employeements_history", obj_employeements_history);
                    wholeUserInfo.put("profession_area", obj_profession_area);
                    wholeUserInfo.put("institution", obj_institution);
                    wholeUserInfo.put("edu_institution", obj_edu_institution);
                    wholeUserInfo.put("designation", obj_designation);
                    wholeUserInfo.put("education_status", obj_education_status);
                    wholeUserInfo.put("blood_group", obj_blood_group);
                    wholeUserInfo.put("contact_number", obj_contact_number);
                    wholeUserInfo.put("about", obj_about);
                    wholeUserInfo.put("dob", obj_dob);
                    wholeUserInfo.put("nid", obj_nid);
                    wholeUserInfo.put("address", obj_address);
                    wholeUserInfo.put("education_level_id", obj_education_level_id);
                    wholeUserInfo.put("degree_id", obj_degree_id);
                    wholeUserInfo.put("sub_districts", obj_sub_districts);
                    wholeUserInfo.put("profession", obj_profession);
                    wholeUserInfo.put("user_id", obj_user_id);
                    wholeUserInfo.put("division_id", obj_division_id);
                    wholeUserInfo.put("district_id", obj_district_id);
                    wholeUserInfo.put("sub_district_id", obj_sub_district_id);
                    wholeUserInfo.put("area_of_experiences", obj_area_of_experiences);

                }catch (Exception e){
                    Log.d("", "onClick: ");
                }
                try {
                    ProfileEditFragment.this.wholeUserInfo = wholeUserInfo.toString();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                mapUpdate = new HashMap<>();

                mapUpdate.put("type", "3");
                mapUpdate.put("name", mNameStr);
                mapUpdate.put("bn_name", mNameInBangStr);
                mapUpdate.put("certificate_name", mNameInEngStr);
                mapUpdate.put("username", mUserNameStr);
                mapUpdate.put("email", mEmailStr);
                mapUpdate.put("phone", mPhoneStrPhn);
                mapUpdate.put("UserInfo", ProfileEditFragment.this.wholeUserInfo);

                new InfoUpdateProcess().execute(urlUpdateProInfos);
            }
        });

        // Type 4 posts the address and the division, district and upazila ids. The ids are read
        // from text boxes that the load fills with division_id, district_id and upazila_id. This
        // is the only type that adds a "social" key, always sent as "".
        updateType4Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTextFromEditBoxMethod();

                obj_address = mAddressStr;
                obj_district_id = mDistrictStr;
                obj_division_id = mDivisionStr;
                obj_sub_district_id = mSubDistrictStr;

                obj_social = "";
                // Date of birth and NID are refreshed here too, so a type 4 post carries the
                // boxes' current values even if no type 1 press came before.
                obj_dob = mDobStr;
                obj_nid = mNidStr;

                JSONObject wholeUserInfo = new JSONObject();

                try {
                    wholeUserInfo.put("id", obj_Id);
                    wholeUserInfo.put("photo_name", obj_photo_Name);
                    wholeUserInfo.put("cover_image", obj_cover_image);
                    wholeUserInfo.put("father_name", obj_father_name);
                    wholeUserInfo.put("mother_name", obj_mother_name);
                    wholeUserInfo.put("spouse_name", obj_spouse_name);
                    wholeUserInfo.put("gender", obj_gender);
                    wholeUserInfo.put("employeements_history", obj_employeements_history);
                    wholeUserInfo.put("profession_area", obj_profession_area);
                    wholeUserInfo.put("institution", obj_institution);
                    wholeUserInfo.put("edu_institution", obj_edu_institution);
                    wholeUserInfo.put("designation", obj_designation);
                    wholeUserInfo.put("education_status", obj_education_status);
                    wholeUserInfo.put("blood_group", obj_blood_group);
                    wholeUserInfo.put("contact_number", obj_contact_number);
                    wholeUserInfo.put("about", obj_about);
                    wholeUserInfo.put("dob", obj_dob);
                    wholeUserInfo.put("nid", obj_nid);
                    wholeUserInfo.put("address", obj_address);
                    wholeUserInfo.put("education_level_id", obj_education_level_id);
                    wholeUserInfo.put("degree_id", obj_degree_id);
                    wholeUserInfo.put("sub_districts", obj_sub_districts);
                    wholeUserInfo.put("profession", obj_profession);
                    wholeUserInfo.put("user_id", obj_user_id);
                    wholeUserInfo.put("division_id", obj_division_id);
                    wholeUserInfo.put("district_id", obj_district_id);
                    wholeUserInfo.put("sub_district_id", obj_sub_district_id);
                    wholeUserInfo.put("area_of_experiences", obj_area_of_experiences);
                    wholeUserInfo.put("social", obj_social);

                }catch (Exception e){
                    Log.d("", "onClick: ");
                }

                try {
                    ProfileEditFragment.this.wholeUserInfo = wholeUserInfo.toString();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                mapUpdate = new HashMap<>();
                mapUpdate.put("type", "4");
                mapUpdate.put("name", mNameStr);
                mapUpdate.put("bn_name", mNameInBangStr);
                mapUpdate.put("certificate_name", mNameInEngStr);
                mapUpdate.put("username", mUserNameStr);
                mapUpdate.put("email", mEmailStr);
                mapUpdate.put("phone", mPhoneStrPhn);
                mapUpdate.put("UserInfo", ProfileEditFragment.this.wholeUserInfo);
                new InfoUpdateProcess().execute(urlUpdateProInfos);


            }
        });

        // Starts the first profile load after every listener is wired. Its onPreExecute hides the
        // sections at once; onPostExecute fills the boxes and fades the sections in.
        new GetProfileInfos().execute(urlGetProInfos);



    }

    /**
     * Reads the whole stream as text line by line and appends '\n' after each line, so a body
     * "[1," then "2]" comes back as "[1,\n2]\n", whitespace the JSON parsers skip. The stream is
     * closed in every case. A read error returns whatever was read before it. Bytes are decoded
     * with the platform's default charset.
     */
    private String convertStreamToString(java.io.InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Binds every section, box and button from the inflated layout. It must run before any
     * listener is attached, since those calls go through these fields.
     */
    private void initializeIds() {

        //        Sections
        mPersonalInfoParentSec = (LinearLayout) view.findViewById(R.id.personalInfoParentSecId);
        mEduParentSec = (LinearLayout) view.findViewById(R.id.eduParentSecId);
        mWorkPlaceParentSec = (LinearLayout) view.findViewById(R.id.workPlaceParentSecId);
        mAddresParentSec = (LinearLayout) view.findViewById(R.id.addresParentSecId);

        mPersonalInfoChildSection = (LinearLayout) view.findViewById(R.id.personalInfoChildSectionId);
        mEduInfoChildSection = (LinearLayout) view.findViewById(R.id.eduInfoChildSectionId);
        mWorkplaceInfoChildSection = (LinearLayout) view.findViewById(R.id.workplaceInfoChildSectionId);
        mContactInfoChildSection = (LinearLayout) view.findViewById(R.id.contactInfoChildSectionId);

        //        Edit texts
        mEmailOrPhone = (EditText) view.findViewById(R.id.emailOrPhoneId);
        mNameInBang = (EditText) view.findViewById(R.id.nameInBangId);
        mNameInEng = (EditText) view.findViewById(R.id.nameInEngId);
        mGenderEdtBox = (EditText) view.findViewById(R.id.genderEdtBoxId);
        mBloodGroupEdtBox = (EditText) view.findViewById(R.id.bloodGroupEdtBoxId);
        mFatherNameEdtBox = (EditText) view.findViewById(R.id.fatherNameEdtBoxId);
        mMotherNameEdtBox = (EditText) view.findViewById(R.id.motherNameEdtBoxId);
        mBirthEdtBox = (EditText) view.findViewById(R.id.birthEdtBoxId);
        mNidEdtBox = (EditText) view.findViewById(R.id.nidEdtBoxId);
        mAboutMeEdtBox = (EditText) view.findViewById(R.id.aboutMeEdtBoxId);

        mEduStage = (EditText) view.findViewById(R.id.eduStageId);
        mOrgNameEdtBBox = (EditText) view.findViewById(R.id.orgNameEdtBBoxId);
        mExamDegreeEdtBBox = (EditText) view.findViewById(R.id.examDegreeEdtBBoxId);

        mProfessionEdtBox = (EditText) view.findViewById(R.id.professionEdtBoxId);
        mWorkplaceEdtBBox = (EditText) view.findViewById(R.id.workplaceEdtBBoxId);
        mInsitutionEdtBBox = (EditText) view.findViewById(R.id.insitutionEdtBBoxId);
        mDesignationEdtBBox = (EditText) view.findViewById(R.id.designationEdtBBoxId);

        mDivisionEdtBox = (EditText) view.findViewById(R.id.divisionEdtBoxId);
        mAdrsEdtBox = (EditText) view.findViewById(R.id.adrsEdtBoxId);
        mDistrictEdtBox = (EditText) view.findViewById(R.id.districtEdtBoxId);
        mUpozilaEdtBBox = (EditText) view.findViewById(R.id.upozilaEdtBBoxId);

        //        Button
        updateType1Btn = (Button) view.findViewById(R.id.updateType1Btn);
        updateType2Btn = (Button) view.findViewById(R.id.updateType2Btn);
        updateType3Btn = (Button) view.findViewById(R.id.updateType3Btn);
        updateType4Btn = (Button) view.findViewById(R.id.updateType4Btn);


    }

    //    Post call
    public String performPostCallWithBearer(String requestURL,
                                            HashMap<String, String> postDataParams) {

        // Sends the map as a form-encoded POST with the shared token in the Authorization header.
        // It returns the body only on HTTP 200, with lines joined and no separators. Any other
        // status, or an exception before reading, returns ""; a failure while reading returns the
        // text read so far.
        URL url;
        String response = "";
        HttpURLConnection conn = null;
        try {
            url = new URL(requestURL);

            conn = (HttpURLConnection) url.openConnection();
            // Both timeouts are 20 seconds. A timeout throws inside the try, and the method then
            // returns "".
            conn.setReadTimeout(20000 /* milliseconds */);
            conn.setConnectTimeout(20000 /* milliseconds */);
            conn.setRequestMethod("POST");

            // The token from GlobalVar is sent exactly as stored, with nothing added to it here.
            conn.setRequestProperty("Authorization", GlobalVar.gReplacingToken);
            conn.setRequestProperty("User-agent", "Java_version");

            conn.setDoInput(true);
            // setDoOutput(true) is what allows getOutputStream to be used for the request body.
            conn.setDoOutput(true);

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            // getPostDataString throws NullPointerException for any null value in the map, because
            // URLEncoder.encode rejects null; an example is a name that was never loaded. The
            // catch below turns that into an empty response, and the caller shows its failure
            // toast.
            writer.write(getPostDataString(postDataParams));

            writer.flush();
            writer.close();
            os.close();
            // Reading the status completes the exchange. Only 200 counts as success, so a 201 or
            // 204 also yields "".
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(
                        new InputStreamReader(conn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    response += line;
                }
                br.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Disconnecting in finally releases the connection on both the success path and the
            // failure path.
            if (conn != null) {
                conn.disconnect();
            }
        }

        return response;
    }
    /**
     * Joins the entries as key=value pairs separated by '&', with both sides URL-encoded as UTF-8.
     * For example, {"type":"1","name":"A B"} gives type=1&name=A+B, or the reverse order, since
     * HashMap order is unspecified. An empty map gives "".
     */
    private String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        try {
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    //    To convert null value to empty ""
    public String nullHandler(String s) {
        // Blanks only a value that is exactly "null"; other text such as "nullable" is kept.
        // Android's JSONObject.getString returns the text "null" for a JSON null, and that is what
        // gets blanked here. A null argument throws NullPointerException.
        return s.equals("null") ? "" : s;
    }

    /**
     * Copies every box into its m...Str field, overwriting the loaded values, which is why all
     * four update buttons call this before touching the obj_ fields. Box text is never null, but
     * an empty box gives "".
     */
    private void getTextFromEditBoxMethod() {

        // The name has no box here, so it keeps the value loaded from the profile.
        mNameInBangStr = mNameInBang.getText().toString();
        mNameInEngStr = mNameInEng.getText().toString();
        mBloodGroupStr = mBloodGroupEdtBox.getText().toString();
        mFatherNameStr = mFatherNameEdtBox.getText().toString();
        mMotherNameStr = mMotherNameEdtBox.getText().toString();
        mDobStr = mBirthEdtBox.getText().toString();
        mNidStr = mNidEdtBox.getText().toString();
        mAboutMeStr = mAboutMeEdtBox.getText().toString();
        // The gender box holds a word, which genderCodeOf maps back to a code; for example,
        // "female" becomes "2".
        mGenderStr = genderCodeOf(mGenderEdtBox.getText().toString());

        mEduStatusStr = mEduStage.getText().toString();
        mDegreeStr = mExamDegreeEdtBBox.getText().toString();
        mEduInstitutionStr = mOrgNameEdtBBox.getText().toString();

        mAddressStr = mAdrsEdtBox.getText().toString();
        mDivisionStr = mDivisionEdtBox.getText().toString();
        mDistrictStr = mDistrictEdtBox.getText().toString();
        mSubDistrictStr = mUpozilaEdtBBox.getText().toString();

        mProfessionStr = mProfessionEdtBox.getText().toString();
        mInstitutionStr = mInsitutionEdtBBox.getText().toString();
        mProfessionAreaStr = mWorkplaceEdtBBox.getText().toString();
        mDesignationStr = mDesignationEdtBBox.getText().toString();

        // The username keeps its loaded value. The contact box shows the email, or the phone when
        // the loaded email is blank, and only that value is taken from it.
        String contactStr = mEmailOrPhone.getText().toString();
        // A loaded email of "null" counts as blank, so the box text is taken as the phone and the
        // email is sent as "". Because mEmailStr is rewritten here, emptying the box while on the
        // email branch makes the next press take the phone branch. A null mEmailStr, before any
        // load, also takes the phone branch.
        if (mEmailStr == null || nullHandler(mEmailStr).isEmpty()) {
            mPhoneStrPhn = contactStr;
            mEmailStr = "";
        } else {
            mEmailStr = contactStr;
            mPhoneStrPhn = nullHandler(mPhoneStrPhn);
        }

    }

    //    Maps the shown gender word back to the code the server sent
    private String genderCodeOf(String shown) {
        // The cases are checked in order. Male gives "1" and Female gives "2". Others gives back
        // the saved code only when that code is neither "1", "2", blank nor "null", so a loaded
        // code "3" comes back as "3". Any other text, including "Others" before a load, is
        // returned unchanged.
        if (shown.equalsIgnoreCase("Male")) return "1";
        if (shown.equalsIgnoreCase("Female")) return "2";
        if (shown.equalsIgnoreCase("Others") && mGenderCodeStr != null && !mGenderCodeStr.equals("1")
                && !mGenderCodeStr.equals("2") && !nullHandler(mGenderCodeStr).isEmpty()) {
            return mGenderCodeStr;
        }
        return shown;
    }

    //    To initialize the object values for type 1
    private void initializeObjValuesForType1() {
        // obj_area_of_experiences and obj_social are not reset here, so they keep what a type 3 or
        // 4 press set; type 1's JSON does not include either of them.
        obj_Id = "";
        obj_photo_Name = "";
        obj_cover_image = "";
        obj_spouse_name = "";
        obj_employeements_history = "";
        obj_profession_area = "";
        obj_institution = "";
        obj_edu_institution = "";
        obj_designation = "";
        obj_education_status = "";
        obj_contact_number = "";
        obj_address = "";
        obj_education_level_id = "";
        obj_degree_id = "";
        obj_sub_districts = "";
        obj_profession = "";
        obj_user_id = "";
        obj_division_id = "";
        obj_district_id = "";
        obj_sub_district_id = "";


    }

    //    Method for manipulating items to spinner
    private void initializeSpinners() {

//        Assignment of id to spinner
        mSpinnerOffices = (Spinner) view.findViewById(R.id.spinnerDivisionId);
        mChildSpinnerOffices = (Spinner) view.findViewById(R.id.districSpinnerId);

        mChildSubSpinnerOffices = (Spinner) view.findViewById(R.id.upazilaSpinnerId);

        mSpinnerLevel = (Spinner) view.findViewById(R.id.spinnerEduId);
        mSpinnerDegree = (Spinner) view.findViewById(R.id.spinnerDegreeId);

        // The division and level adapters wrap the lists made in the instance initializer.
        // spinner_items draws the closed spinner, and spinner_item, set below, draws the drop-down
        // rows.
        spinnerArrayAdapterCCCat = new ArrayAdapter<String>(mContext, R.layout.spinner_items, ccOfc);
        spinnerArrayAdapterCCLevel = new ArrayAdapter<String>(mContext, R.layout.spinner_items, ccLevel);

        //        Inserting divisions
        setSpinnerItems();


        spinnerArrayAdapterCCCat.setDropDownViewResource(R.layout.spinner_item);
        spinnerArrayAdapterCCLevel.setDropDownViewResource(R.layout.spinner_item);

        //        Setting adapter
        mSpinnerOffices.setAdapter(spinnerArrayAdapterCCCat);
        mSpinnerLevel.setAdapter(spinnerArrayAdapterCCLevel);

        //        Listening to item selection
        mSpinnerOffices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Name shown at this position. ccOfc is the list behind spinnerArrayAdapterCCCat,
                // so positions line up.
                selectedItem = ccOfc.get(position);

                String selectedDiv = "";

                try {
                    // Looks the id up by a case-insensitive name match. The loop always runs to
                    // the end, so with duplicate names the last match wins. With no match the id
                    // stays "", and the fetch below hits the bare districts URL.
                    for (int i=0; i<mDivArrayList.size(); i++) {

                        if (mDivArrayList.get(i).getmDivTitle().equalsIgnoreCase(selectedItem)) {
                            selectedDiv = mDivArrayList.get(i).getmDivId();
                        }
                    }

                }catch (Exception e){
                    Log.d("", "onItemSelected: ");
                }


                // The district spinner is reset before the fetch starts, so GetAllDis adds names
                // into a fresh empty adapter rather than after the previous division's districts.
                getSubOfcSpinnerItems(selectedItem);

                new GetAllDis().execute(urlGetDis + selectedDiv);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //    Resets the district spinner and listens to its selection
    private void getSubOfcSpinnerItems(String selectedOffices) {

        // A new list each time. The listener below reads ccSubOfc, which must be the same list the
        // adapter holds so that positions match.
        ccSubOfc = new ArrayList<String>();

        spinnerArrayAdapterCCSubOfc = new ArrayAdapter<String>(mContext, R.layout.spinner_items, ccSubOfc);
        spinnerArrayAdapterCCSubOfc.setDropDownViewResource(R.layout.spinner_item);

        mChildSpinnerOffices.setAdapter(spinnerArrayAdapterCCSubOfc);

        // The same pattern one level down: find the district id by name, reset the upazila
        // spinner, then fetch that district's upazilas.
        mChildSpinnerOffices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItemForSpinner2 = ccSubOfc.get(position);

                String selectedDis = "";

                try {
                    for (int i=0; i<mDisArrayList.size(); i++) {

                        // As for divisions, the last case-insensitive match wins, and no match
                        // leaves "", so the upazila fetch uses the bare URL.
                        if (mDisArrayList.get(i).getmDisTitle().equalsIgnoreCase(selectedItemForSpinner2)) {
                            selectedDis = mDisArrayList.get(i).getmDisId();
                        }
                    }

                }catch (Exception e){
                    Log.d("", "onItemSelected: ");
                }

                // Resetting first means GetAllSubDis fills the new empty upazila adapter when its
                // reply arrives.
                getSubSubOfcSpinnerItems(selectedDis);

                new GetAllSubDis().execute(urlGetUpozilas + selectedDis);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    //    Loads all divisions
    private void setSpinnerItems() {
        // GetAllDivs records each division's id and adds each name to spinnerArrayAdapterCCCat.
        new GetAllDivs().execute(urlGetDivs);
    }

    //    Resets the upazila spinner and listens to its selection
    private void getSubSubOfcSpinnerItems(String selectedSubOffice) {

        // Fresh list for the upazila adapter built below; the listener reads this field by
        // position.
        ccSubSubOfc = new ArrayList<String>();

        spinnerArrayAdapterCCSubSubOfc = new ArrayAdapter<String>(mContext, R.layout.spinner_items, ccSubSubOfc);
        spinnerArrayAdapterCCSubSubOfc.setDropDownViewResource(R.layout.spinner_item);

        mChildSubSpinnerOffices.setAdapter(spinnerArrayAdapterCCSubSubOfc);

        mChildSubSpinnerOffices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the upazila name is recorded; no lookup or further fetch follows at this
                // level.
                selectedItemForSpinner3 = ccSubSubOfc.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Fetches the division list with a GET on a worker thread, then on the main thread turns the
     * JSON array into name-id entries and spinner items. A failed request returns null, which
     * fails the JSONArray constructor before anything is added. An error in one element ends the
     * loop there and keeps the entries added before it.
     */
    public class GetAllDivs extends AsyncTask<String , Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... urls) {

            String result = null;

            try {
                URL url = new URL(urls[0]);

                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                // Caching is off, so each fetch asks the server instead of reusing a cached reply.
                urlConnection.setUseCaches(false);
                urlConnection.setRequestProperty("Authorization", GlobalVar.gReplacingToken);
                urlConnection.setRequestProperty("User-agent" , "Java_version");
                urlConnection.connect();

                InputStream in = new BufferedInputStream(urlConnection.getInputStream());

                result = convertStreamToString(in);
                //getting our response

                urlConnection.disconnect();
            } catch (Exception e){

                Log.d("", String.valueOf(e.getMessage()));

            }

            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

                try {
                    JSONArray jsonArray = new JSONArray(s);

                    JSONObject tempObj;
                    // The lookup list is rebuilt from scratch, while names go straight into the
                    // adapter, whose backing list is ccOfc.
                    mDivArrayList = new ArrayList<DetailDataModelDivDisSubDis>();

                    for (int i=0; i<jsonArray.length(); i++){

                        tempObj = jsonArray.getJSONObject(i);
                        DetailDataModelDivDisSubDis mDivDisposable = new DetailDataModelDivDisSubDis();

                        // Each element needs "id" and "name_bng". getString throws JSONException
                        // when a key is missing, which ends the loop in the catch below.
                        divId = tempObj.getString("id");
                        divNameBn = tempObj.getString("name_bng");

                        mDivDisposable.setmDivTitle(divNameBn);
                        mDivDisposable.setmDivId(divId);

                        mDivArrayList.add(mDivDisposable);

                        // Once the spinner selects a name, its listener looks up that division's
                        // id and starts the district fetch.
                        spinnerArrayAdapterCCCat.add(divNameBn);
                    }




            } catch (Exception e){

                Log.d("", "onPostExecute: ");

            }
        }
    }

    /**
     * Same GET-and-parse as GetAllDivs, for one division's districts, with the URL already
     * carrying the division id. Names go into whichever district adapter is current when the reply
     * arrives.
     */
    public class GetAllDis extends AsyncTask<String , Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... urls) {

            String result = null;

            try {
                URL url = new URL(urls[0]);

                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setUseCaches(false);
                urlConnection.setRequestProperty("Authorization", GlobalVar.gReplacingToken);
                urlConnection.setRequestProperty("User-agent" , "Java_version");
                urlConnection.connect();

                InputStream in = new BufferedInputStream(urlConnection.getInputStream());

                result = convertStreamToString(in);
                //getting our response

                urlConnection.disconnect();
            } catch (Exception e){

                Log.d("", String.valueOf(e.getMessage()));

            }

            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {

                JSONArray jsonArray = new JSONArray(s);

                JSONObject tempObj;
                mDisArrayList = new ArrayList<DetailDataModelDivDisSubDis>();

                for (int i=0; i<jsonArray.length(); i++){

                    tempObj = jsonArray.getJSONObject(i);
                    DetailDataModelDivDisSubDis mDisObject = new DetailDataModelDivDisSubDis();

                    // Districts use the same "id" and "name_bng" keys as divisions.
                    disId = tempObj.getString("id");
                    disNameBn = tempObj.getString("name_bng");

                    mDisObject.setmDisTitle(disNameBn);
                    mDisObject.setmDisId(disId);

                    mDisArrayList.add(mDisObject);

                    spinnerArrayAdapterCCSubOfc.add(disNameBn);
                }

            } catch (Exception e){

                Log.d("", "onPostExecute: ");

            }
        }
    }

    /**
     * Upazila version of the same fetch. Its names go into the current upazila adapter, and here
     * the name key is "upazila_name_bng".
     */
    public class GetAllSubDis extends AsyncTask<String , Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... urls) {

            String result = null;

            try {
                URL url = new URL(urls[0]);

                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setUseCaches(false);
                urlConnection.setRequestProperty("Authorization", GlobalVar.gReplacingToken);
                urlConnection.setRequestProperty("User-agent" , "Java_version");
                urlConnection.connect();

                InputStream in = new BufferedInputStream(urlConnection.getInputStream());

                result = convertStreamToString(in);
                //getting our response

                urlConnection.disconnect();
            } catch (Exception e){

                Log.d("", String.valueOf(e.getMessage()));

            }

            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {

                JSONArray jsonArray = new JSONArray(s);

                JSONObject tempObj;
                mSubDisArrayList = new ArrayList<DetailDataModelDivDisSubDis>();

                for (int i=0; i<jsonArray.length(); i++){

                    tempObj = jsonArray.getJSONObject(i);
                    DetailDataModelDivDisSubDis mDisObject = new DetailDataModelDivDisSubDis();

                    subDisId = tempObj.getString("id");
                    subDisNameBn = tempObj.getString("upazila_name_bng");
                    mDisObject.setmSubDisId(subDisId);
                    mDisObject.setmSubDisTitle(subDisNameBn);

                    mSubDisArrayList.add(mDisObject);

                    spinnerArrayAdapterCCSubSubOfc.add(subDisNameBn);
                }

            } catch (Exception e){

                Log.d("", "onPostExecute: ");

            }
        }
    }

    /**
     * Loads the profile object, copies its fields into the m...Str fields, fills the boxes, then
     * fades the sections in. It starts once at view creation and again after every update.
     */
    public class GetProfileInfos extends AsyncTask<String , Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The sections are shown but made fully transparent at once (duration 0), so they take
            // their space while the boxes are still empty and become visible only through the
            // fade-in in onPostExecute.
            mPersonalInfoChildSection.setVisibility(View.VISIBLE);
            mEduInfoChildSection.setVisibility(View.VISIBLE);
            mContactInfoChildSection.setVisibility(View.VISIBLE);

            mPersonalInfoChildSection.animate().alpha(0f).setDuration(0);
            mEduInfoChildSection.animate().alpha(0f).setDuration(0);
            mWorkplaceInfoChildSection.animate().alpha(0f).setDuration(0);
            mContactInfoChildSection.animate().alpha(0f).setDuration(0);


        }

        @Override
        protected String doInBackground(String... urls) {

            // Null is returned on any failure, such as no connection or an error status that makes
            // getInputStream throw. onPostExecute then fails to parse and fills nothing.
            String result = null;

            try {
                URL url = new URL(urls[0]);

                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");

                urlConnection.setUseCaches(false);
                urlConnection.setRequestProperty("Authorization", GlobalVar.gReplacingToken);

                urlConnection.connect();

                InputStream in = new BufferedInputStream(urlConnection.getInputStream());

                result = convertStreamToString(in);
                //getting our response

                urlConnection.disconnect();
            } catch (Exception e){

                Log.d("", String.valueOf(e.getMessage()));

            }

            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {

                // Every key is read with getString, which throws when the key is missing. The
                // first missing key skips all later assignments and the box filling, but the
                // fade-in below still runs.
                JSONObject jsonObject = new JSONObject(s);

                mNameStr = jsonObject.getString("name");
                mNameInBangStr = jsonObject.getString("bn_name");
                mNameInEngStr = jsonObject.getString("certificate_name");
                mUserNameStr = jsonObject.getString("username");
                mPhoneStrPhn = jsonObject.getString("phone");
                mEmailStr = jsonObject.getString("email");
                mBloodGroupStr = jsonObject.getString("blood_group");
                mFatherNameStr = jsonObject.getString("father_name");
                mMotherNameStr = jsonObject.getString("mother_name");
                mDobStr = jsonObject.getString("dob");
                mNidStr = jsonObject.getString("nid");
                mAboutMeStr = jsonObject.getString("about");
                mGenderStr = jsonObject.getString("gender");

                mEduStatusStr = jsonObject.getString("education_level_id");
                mDegreeStr = jsonObject.getString("degree_id");
                mEduInstitutionStr = jsonObject.getString("edu_institution");

                mAddressStr = jsonObject.getString("address");
                mDivisionStr = jsonObject.getString("division_id");
                mDistrictStr = jsonObject.getString("district_id");
                try {

                    // Only upazila_id has its own catch, so if it is missing, mSubDistrictStr
                    // keeps its previous value. On the first load that value is null, so the
                    // upazila box's nullHandler call throws into the outer catch, after every
                    // other box has been filled.
                    mSubDistrictStr = jsonObject.getString("upazila_id");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                mProfessionStr = jsonObject.getString("profession");
                mInstitutionStr = jsonObject.getString("institution");
                mProfessionAreaStr = jsonObject.getString("profession_area");
                mDesignationStr = jsonObject.getString("designation");

                // The server sends gender as a code: "1" shows as Male, "2" as Female, "" or
                // "null" shows blank, and any other code shows as Others. The box then holds the
                // word, and update type 1 maps it back to the code before posting.
                mGenderCodeStr = mGenderStr;
                if (mGenderStr.equalsIgnoreCase("1")){
                    mGenderStr = "Male";
                } else if (mGenderStr.equalsIgnoreCase("2")){
                    mGenderStr = "Female";
                } else if (!nullHandler(mGenderStr).isEmpty()) {
                    mGenderStr = "Others";
                }


//                Setting up into the edit texts

                mEmailOrPhone.requestFocus();

                Log.e("emailORphone", "email :  " + mEmailStr + " , Phone : " + mPhoneStrPhn);

                try {
                    // getTextFromEditBoxMethod relies on this choice, since it decides again from
                    // mEmailStr which of the two values the box holds. If setting the text throws,
                    // the fallbacks try the phone alone, then a placeholder.
                    mEmailOrPhone.setText(nullHandler(mEmailStr).isEmpty() ? nullHandler(mPhoneStrPhn) : nullHandler(mEmailStr));
                } catch (Exception e) {
                    try {
                        mEmailOrPhone.setText(nullHandler(mPhoneStrPhn));
                    } catch (Exception eInside){
                        eInside.printStackTrace();
                        mEmailOrPhone.setText("---");
                    }
                    e.printStackTrace();
                }

                // nullHandler turns JSON nulls into empty boxes, so a later post sends "" for
                // those fields instead of the text "null".
                mNameInBang.setText(nullHandler(mNameInBangStr));
                mNameInEng.setText(nullHandler(mNameInEngStr));
                mGenderEdtBox.setText(nullHandler(mGenderStr));
                mBloodGroupEdtBox.setText(nullHandler(mBloodGroupStr));
                mFatherNameEdtBox.setText(nullHandler(mFatherNameStr));
                mMotherNameEdtBox.setText(nullHandler(mMotherNameStr));
                mBirthEdtBox.setText(nullHandler(mDobStr));
                mNidEdtBox.setText(nullHandler(mNidStr));
                mAboutMeEdtBox.setText(nullHandler(mAboutMeStr));

                mEduStage.setText(nullHandler(mEduStatusStr));
                mOrgNameEdtBBox.setText(nullHandler(mEduInstitutionStr));
                mExamDegreeEdtBBox.setText(nullHandler(mDegreeStr));

                mProfessionEdtBox.setText(nullHandler(mProfessionStr));
                mWorkplaceEdtBBox.setText(nullHandler(mProfessionAreaStr));
                mInsitutionEdtBBox.setText(nullHandler(mInstitutionStr));
                mDesignationEdtBBox.setText(nullHandler(mDesignationStr));


                mDivisionEdtBox.setText(nullHandler(mDivisionStr));
                mAdrsEdtBox.setText(nullHandler(mAddressStr));
                mDistrictEdtBox.setText(nullHandler(mDistrictStr));
                mUpozilaEdtBBox.setText(nullHandler(mSubDistrictStr));

            } catch (Exception e){

                Log.d("", "onPostExecute: ");

            }

            // The fade-in runs even after a failed load, so the sections then become visible with
            // empty or earlier values.
            mPersonalInfoChildSection.animate().alpha(1.0f).setDuration(duration);
            mEduInfoChildSection.animate().alpha(1.0f).setDuration(duration);
            mWorkplaceInfoChildSection.animate().alpha(1.0f).setDuration(duration);
            mContactInfoChildSection.animate().alpha(1.0f).setDuration(duration);

            try {
                // On the first load no dialog exists yet, so dismiss throws NullPointerException
                // into the catch. After an update, this is where the dialog opened by
                // InfoUpdateProcess closes, once the reload finishes.
                mProgressDialog.dismiss();
            }catch (Exception e){
                Log.d("", "onPostExecute: ");
            }

        }
    }

    //    To Update the user information
    public class InfoUpdateProcess extends AsyncTask<String , Void, String> {

        /**
         * Map reference taken in onPreExecute. A later button press assigns a new map to mapUpdate
         * without changing this one.
         */
        private HashMap<String, String> mapToPost;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            mapToPost = mapUpdate;

            // A new dialog on each run replaces the field. It is closed only by the reload's
            // onPostExecute.
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage("Profile updating. Please wait...");
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {

            // Runs off the main thread and posts the map taken in onPreExecute, which is the map
            // from the button press that started this task.
            String resultFromServer = performPostCallWithBearer(urls[0], mapToPost);

            return resultFromServer;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);


            // A 500 reply or a network error makes performPostCallWithBearer return "", and new
            // JSONObject("") throws, so the toast appears. A reply that is a JSON array fails the
            // same way.
            try {

                // The response is only parsed as a check: the "" of a failed call tells the user so.
                // Whatever comes back, the profile is then reloaded from the server.
                JSONObject jsonObject = new JSONObject(s);

            } catch (Exception e){

                Log.d("", "onPostExecute: ");
                Toast.makeText(mContext, "আপনার প্রোফাইল আপডেট হয়নি", Toast.LENGTH_SHORT).show();

            }

            // The reload also closes the progress dialog, so it must run on both the success path
            // and the failure path.
            new GetProfileInfos().execute(urlGetProInfos);

        }

        @Override
        protected void onCancelled() {
        }
    }

}
