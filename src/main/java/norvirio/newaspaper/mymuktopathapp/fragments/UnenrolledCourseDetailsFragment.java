/*
 * Shows the details of one course that the user has not yet enrolled in, and drives enrollment
 * from that screen. The course uuid comes in through the arguments bundle. onViewCreated binds the
 * views and then requests the course details. That response fills the views, sets the restricted,
 * closed, paid and popup flags and batchId, and then starts an enrollment check that sets
 * isEnrolled and enrolledUUID. The enroll button reads those flags. It may first run user info,
 * then the verification dialog, then the preview dialog, and it ends in enrollCourse, which opens
 * either the payment screen or the enrolled-course screen. Three calls (course details, enrollment
 * check, free enroll) share one progress dialog field.
 */
package norvirio.newaspaper.mymuktopathapp.fragments;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalPopUp;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.SessionManager;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.activity.BottomNavigationActivity;
import norvirio.newaspaper.mymuktopathapp.models.course_details.Comment;
import norvirio.newaspaper.mymuktopathapp.models.course_details.CourseDetailsModel;
import norvirio.newaspaper.mymuktopathapp.models.course_details.LearningOutcome;
import norvirio.newaspaper.mymuktopathapp.models.course_details.Requirement;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Lesson;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Syllabus;
import norvirio.newaspaper.mymuktopathapp.models.popular_courses.Doc;
import norvirio.newaspaper.mymuktopathapp.models.popular_courses.PopularCourseModel;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempCourseInstructor;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempDataModel;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempModuleModel;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempObjectivesModel;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempParentLessonModel;
import norvirio.newaspaper.mymuktopathapp.models.user_info_model.UserInfoDataModel;
import norvirio.newaspaper.mymuktopathapp.models.verify_data_model.VerifyDataModel;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.InstructorRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.ObjectivesRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.PopularCourseRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.ReviewRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.lesson_list.ParentCourseRecylerViewAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Create instances through newInstance so the uuid arrives in the arguments bundle. The host
 * activity must be a BottomNavigationActivity, because loadFragment casts the context to that type
 * to reach its fragment manager.
 */
public class UnenrolledCourseDetailsFragment extends Fragment {

    /**
     * The bundle key written by newInstance and read back in onCreate; both sides must use this
     * same constant.
     */
    private static final String ARG_UUID = "uuid";
    private static final String ARG_PARAM2 = "param2";

    private RecyclerView objectivesRV;
    private RecyclerView applicableRV;
    private RecyclerView instructorRV;
    private RecyclerView reviewRV;
    private RecyclerView ictPopularCourseRV;
    private RecyclerView lessonRV;
    private ImageView bannerIV;
    private TextView tvCourseName;
    private TextView courseNameTV2;
    private TextView categoryTV;
    private TextView courseDetailsTV;
    private TextView instituteDetailsTV;
    private LinearLayout applicableLL;
    private LinearLayout congratulationLL;
    private ImageView instituteIV;
    private ImageView instituteIV2;
    private TextView instituteNameTV;
    private TextView totalStudentTV;
    private TextView totalCourseTV;
    private TextView totalRunningCourseTV;
    private TextView welcomeTV;
    private TextView totalEnrollTV;
    private TextView noRatingsTV;
    private TextView languageTV;
    private Button enrollBtn;
    private ImageView backBtnId;
    private LinearLayout objectivesLL;

    /**
     * The course uuid from the arguments. It is sent to the course details request and passed as
     * the second argument whenever EnrolledCourseDetailsFragment is opened.
     */
    private String mUuid;
    private String mParam2;

    /**
     * Set in onCreateView from getActivity. It is used for toasts, dialogs, adapters and the
     * activity cast in loadFragment, so it must be set before any of those run.
     */
    private Context mContext;
    /**
     * Root of the inflated layout. initializeIDs looks up every child view through it, so
     * onCreateView must have run first.
     */
    private View view;
    private List<TempObjectivesModel> objectivesList;
    private List<TempObjectivesModel> applicableList;
    private List<TempCourseInstructor> instructorList;
    private List<Comment> reviewList;
    private List<TempDataModel> ictPopularCourseList;
    private List<TempModuleModel> moduleList;
    private List<TempParentLessonModel> unitList;

    /**
     * Set by the checkEnrollment response. It makes enrollCourse redirect to the enrolled screen
     * instead of sending a new enroll or payment request.
     */
    private boolean isEnrolled = false;
    /**
     * Set to true in getCourseData only when both the payment point status and the payment status
     * equal 1. checkEnrollment reads it to choose the button label, and enrollCourse reads it to
     * choose the payment path.
     */
    private boolean isPaidCourse = false;
    /**
     * True when the course details report a courses-for status of 1. The click handler checks it
     * before every other condition.
     */
    private boolean isRestricted = false;
    /**
     * True only when both dates parse and today falls outside the registration window. Missing
     * dates or parse trouble leave it false, so registration stays open.
     */
    private boolean isRegistrationClosed = false;

    /**
     * Stays empty until checkEnrollment finds an existing enrollment. The already-enrolled
     * redirect in enrollCourse runs only when this is non-empty.
     */
    private String enrolledUUID = "";
    /**
     * Shared by the course details, enrollment check and free enroll calls. setProgressDialog
     * swaps in a new instance each time, so each callback dismisses whichever dialog is current at
     * that moment.
     */
    private ProgressDialog mProgressDialog;

    /**
     * The course data id as a string. It is used as the enroll request argument and inside the
     * payment URL, and it stays null until the course details response arrives.
     */
    private String batchId;
    private LearnerApiResponse apiResponse;

    /**
     * Set from the enrollment validation status; a value of "1" makes it true. When true, an
     * enroll click goes through initUserInfo, which checks for a stored id before enrolling.
     */
    private boolean showEnrollPopup = false;

    /**
     * The date of birth in dd/MM/yyyy form, written by openDatePicker. It lives on the fragment,
     * so it survives closing and reopening the verification dialog.
     */
    private String selectedDate = "";
    /**
     * The spinner position plus one, as a string from "1" to "4". It is sent as the type in the
     * verification request.
     */
    private String pdsType = "";

    /**
     * Puts the uuid into the arguments bundle under ARG_UUID, which keeps the value across
     * fragment recreation.
     */
    public static UnenrolledCourseDetailsFragment newInstance(String uuid) {
        UnenrolledCourseDetailsFragment fragment = new UnenrolledCourseDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_UUID, uuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mUuid = getArguments().getString(ARG_UUID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Captured here rather than in a field initializer, because the activity is only available
        // once the fragment is attached.
        mContext = getActivity();

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_unenrolled_course_details, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeIDs();
        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);
        getCourseData(mUuid);
        clickListener();
    }

    /**
     * Dismisses any dialog that is still showing, then shows a new non-cancelable loading dialog.
     * On the first call the field is still null, and the resulting exception is caught, so that
     * first call simply creates the dialog.
     */
    private void setProgressDialog() {
        try {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(getString(R.string.loading_string));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Fetches the user's profile to decide the route. An empty pdsid opens the verification
     * dialog, and a present pdsid goes straight to enrollCourse. A failed request only logs, so
     * the click then has no visible effect.
     */
    private void initUserInfo() {
        List<UserInfoDataModel> userInfoDataModelList = new ArrayList<>();

        apiResponse.getUserInfo(GlobalVar.gReplacingToken).enqueue(new Callback<UserInfoDataModel>() {
            @Override
            public void onResponse(Call<UserInfoDataModel> call, Response<UserInfoDataModel> response) {
                if (response.isSuccessful()) {
                    // The body is wrapped in a one-element list and read back at index 0.
                    UserInfoDataModel response1 = response.body();
                    userInfoDataModelList.add(response1);

                    if (GlobalVar.isNullOrEmpty(userInfoDataModelList.get(0).getPdsid())) {
                        popupEnrollementValidation();
                    } else {
                        enrollCourse();
                    }

                    Log.e("TAG", "onResponse: ");
                } else {
                    Log.e("TAG", "onResponse: ");
                }
            }

            @Override
            public void onFailure(Call<UserInfoDataModel> call, Throwable t) {
                Log.e("TAG", "onResponse: ");
            }
        });
    }

    /**
     * Wires the enroll and back buttons. The enroll handler stops with a toast when the course is
     * restricted, or else when registration is closed. Otherwise it picks the verification route
     * or a direct enroll according to showEnrollPopup.
     */
    private void clickListener() {
        enrollBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The restricted check comes before the registration-closed check, so a course
                // that is both restricted and closed shows only the restricted message.
                if (isRestricted) {
                    Toast.makeText(mContext, R.string.restricted_course, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (isRegistrationClosed) {
                        Toast.makeText(mContext, R.string.registration_closed, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                if (showEnrollPopup) {
                    initUserInfo();
                } else {
                    enrollCourse();
                }
            }
        });

        backBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the activity's back handling, which pops the back stack entry added
                // by loadFragment.
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Has three paths. If already enrolled, it shows a toast and redirects after a delay. If the
     * course is paid, it fetches the user id, builds the payment URL and opens PaymentFragment.
     * Otherwise it sends the free enroll request and, on success, opens the enrolled details
     * screen with the returned enrollment uuid.
     */
    private void enrollCourse() {
        if (isEnrolled) {
            Toast.makeText(mContext, R.string.already_enrolled, Toast.LENGTH_SHORT).show();
            // The 3000 ms delay lets the toast be seen before the fragment is replaced. With no
            // known enrolledUUID, the runnable does nothing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!enrolledUUID.equals("")) {
                        loadFragment(EnrolledCourseDetailsFragment.newInstance(enrolledUUID, mUuid));
                    }
                }
            }, 3000);
        } else {
            if (isPaidCourse) {
                Toast.makeText(mContext, "Initiating Payment Process, Please Wait.", Toast.LENGTH_SHORT).show();
                apiResponse.getUserInfo(GlobalVar.gReplacingToken).enqueue(new Callback<UserInfoDataModel>() {
                    @Override
                    public void onResponse(Call<UserInfoDataModel> call, Response<UserInfoDataModel> response) {
                        if (response.isSuccessful()) {
                            UserInfoDataModel response1 = response.body();
                            // The payment URL is the base URL followed by batchId, a slash, and
                            // the user id. For example, batchId "57" and user id 12 give the base
                            // followed by "57/12". PaymentFragment reads the result from this
                            // global.
                            GlobalVar.payment_full_url = GlobalVar.payment_base_url + batchId + "/" + response1.getId();
                            loadFragment(new PaymentFragment());
                        } else {
                            Toast.makeText(mContext, "There was a error, please try again later.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfoDataModel> call, Throwable t) {
                        Log.e("TAG", "onResponse: ");
                        Toast.makeText(mContext, "There was a error, please try again later.", Toast.LENGTH_SHORT).show();
                    }
                });

            } else {
                // Shows the shared loading dialog. Both callbacks below dismiss it before they do
                // anything else.
                setProgressDialog();
                apiResponse.enrollUserToCourse(GlobalVar.gReplacingToken, batchId).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            if (mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            JsonObject response1 = response.body();

                            // Only a true "status" counts as success. A false status dismisses the
                            // dialog and shows nothing else.
                            if (Boolean.valueOf(response1.get("status").getAsBoolean())) {
                                Toast.makeText(mContext, R.string.enroll_success, Toast.LENGTH_SHORT).show();
                                // Hiding the button stops a second tap from sending another enroll
                                // request while the new screen is opening.
                                enrollBtn.setVisibility(View.GONE);
                                // The new enrollment uuid sits at data.enrollment.uuid. If any
                                // level is missing, the exception is caught and the user stays
                                // here with the button hidden.
                                try {
                                    JsonObject jsonObject = response1.get("data").getAsJsonObject();
                                    JsonObject jsonObject1 = jsonObject.get("enrollment").getAsJsonObject();
                                    String uuid = jsonObject1.get("uuid").getAsString();
                                    loadFragment(EnrolledCourseDetailsFragment.newInstance(uuid, mUuid));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            if (mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            GlobalPopUp.CommonMsgPopUp(mContext, getString(R.string.currently_not_available));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        if (mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        GlobalPopUp.CommonMsgPopUp(mContext, getString(R.string.currently_not_available));
                    }
                });
            }
        }
    }

    /**
     * Builds the verification dialog, which has an id field, an id-type spinner and a
     * date-of-birth picker. Verify needs both the id and the date. It posts them with pdsType, and
     * on success opens popupPreview with the returned person and closes this dialog. Cancel only
     * dismisses.
     */
    private void popupEnrollementValidation() {
        // This local API instance is the one the verify callback uses. It hides the field of the
        // same name inside this method.
        LearnerApiResponse apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);

        Dialog dialog = new Dialog(getContext(), R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_verify_info);

        RelativeLayout datePickerContInput = dialog.findViewById(R.id.datePicker_containerId);
        LinearLayout odsErrorCont = dialog.findViewById(R.id.odsError_containerId);
        LinearLayout dateErrorCont = dialog.findViewById(R.id.dateError_containerId);

        EditText pdsEt = dialog.findViewById(R.id.pds_etId);

        TextView dobTv = dialog.findViewById(R.id.dob_tvId);
        TextView errorMsgTv = dialog.findViewById(R.id.errorMsg_tvId);
        errorMsgTv.setVisibility(View.GONE);
        Button cancelBtn = dialog.findViewById(R.id.cancel_btnId);
        Button verifyBtn = dialog.findViewById(R.id.verify_btnId);

        // Fills the spinner and installs the listener that sets pdsType and swaps the id field's
        // hint to match the selected type.
        getSpinnerItemList(dialog, pdsEt);

        odsErrorCont.setVisibility(View.GONE);
        dateErrorCont.setVisibility(View.GONE);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        verifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both error markers are cleared on every tap, so only the fields that are still
                // empty get marked again below.
                odsErrorCont.setVisibility(View.GONE);
                dateErrorCont.setVisibility(View.GONE);
                String pdsId = pdsEt.getText().toString();

                // The error is shown when the id or the date is empty. Both are needed to send
                // the request.
                if (GlobalVar.isNullOrEmpty(selectedDate) || GlobalVar.isNullOrEmpty(pdsId)) {
                    // Each empty input lights only its own error container. The shared message
                    // text appears whenever either input is missing.
                    if (GlobalVar.isNullOrEmpty(pdsId)) {
                        odsErrorCont.setVisibility(View.VISIBLE);
                    }

                    if (GlobalVar.isNullOrEmpty(selectedDate)) {
                        dateErrorCont.setVisibility(View.VISIBLE);
                    }

                    errorMsgTv.setVisibility(View.VISIBLE);
                    errorMsgTv.setText(R.string.pds_id_and_dob_msg);
                } else {
                    errorMsgTv.setVisibility(View.GONE);

                    // A local dialog, separate from the shared field, so this verification call
                    // cannot dismiss or be dismissed by the course loading calls.
                    ProgressDialog mProgressDialog;
                    mProgressDialog = new ProgressDialog(mContext);
                    mProgressDialog.setMessage("Please Wait...");
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.show();

                    // Sends the typed id, the date as dd/MM/yyyy and the type from "1" to "4". The
                    // server checks the pair and returns the matched person.
                    apiResponse.postVerifyResponse(pdsId, selectedDate, pdsType).enqueue(new Callback<VerifyDataModel>() {
                        @Override
                        public void onResponse(Call<VerifyDataModel> call, Response<VerifyDataModel> response) {
                            if (response.isSuccessful()) {
                                // popupPreview reads the person from index 0, so the body is
                                // wrapped in a one-element list.
                                VerifyDataModel response1 = response.body();
                                List<VerifyDataModel> verifyDataModelList = new ArrayList<>();
                                verifyDataModelList.add(response1);
                                popupPreview(verifyDataModelList);
                                dialog.dismiss();
                                Log.e("TAG", "onResponse: ");
                            } else {
                                // An unsuccessful reply keeps this dialog open with the mismatch
                                // message, so the user can correct the inputs and tap verify
                                // again.
                                errorMsgTv.setVisibility(View.VISIBLE);
                                errorMsgTv.setText(R.string.wrong_pds_id_and_dob);
                                Log.e("TAG", "onResponse: ");
                            }
                            // Dismissed after either branch, so the loading dialog never outlives
                            // the reply.
                            mProgressDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<VerifyDataModel> call, Throwable t) {
                            Log.e("TAG", "onResponse: ");
                            errorMsgTv.setVisibility(View.VISIBLE);
                            errorMsgTv.setText(R.string.wrong_pds_id_and_dob);
                            mProgressDialog.dismiss();
                        }
                    });
                }
            }
        });

        // Tapping the date area opens the picker, which writes both the visible text and
        // selectedDate.
        datePickerContInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(dobTv);
            }
        });

        dialog.show();
    }

    /**
     * Loads the four fixed type labels into the dialog's spinner. Each selection stores its
     * one-based position in pdsType and sets the id field's hint to the matching string resource.
     */
    public void getSpinnerItemList(Dialog dialog, EditText pdsEt) {
        String[] spinnerItemList = {"সাধারন", "মাদ্রাসা", "কারিগরি", "প্রাথমিক"};

        Spinner spinnerId = (Spinner) dialog.findViewById(R.id.pds_spinnerId);
        spinnerId.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, spinnerItemList));

        spinnerId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is zero-based, so the third entry (position 2) stores "3".
                pdsType = String.valueOf(position + 1);

                if (position == 0) {
                    pdsEt.setHint(R.string.pds_id_string);
                } else if (position == 1) {
                    pdsEt.setHint(R.string.index_no_string);
                } else if (position == 2) {
                    pdsEt.setHint(R.string.hrmis_no_string);
                } else {
                    pdsEt.setHint(R.string.pin_number);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });
    }

    /**
     * Shows the verified person's name, designation, institute and subject for confirmation.
     * Enroll needs the checkbox ticked and then calls enrollCourse. Restart reopens the
     * verification dialog. Cancel closes the preview without enrolling.
     */
    private void popupPreview(List<VerifyDataModel> verifyDataModelList) {
        Dialog dialog = new Dialog(getContext(), R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_preview_verify);

        Button restartBtn = dialog.findViewById(R.id.restart_btnId);
        // This is the preview dialog's own button. It hides the fragment's enrollBtn field inside
        // this method.
        Button enrollBtn = dialog.findViewById(R.id.enroll_btnId);
        Button cancelBtn = dialog.findViewById(R.id.cancel_btnId);

        TextView nameTv = dialog.findViewById(R.id.name_tvId);
        TextView designationTv = dialog.findViewById(R.id.designation_tvId);
        TextView instituteNameTv = dialog.findViewById(R.id.institute_tvId);
        TextView subjectTv = dialog.findViewById(R.id.subject_tvId);
        CheckBox confirmCondition = dialog.findViewById(R.id.confirmCondition_cvId);

        String name = "";
        String designation = "";
        String instituteName = "";
        String subject = "";

        // Each field is read in its own try, so a failure on one leaves only that field as an
        // empty string and the rest still display.
        try {
            name = verifyDataModelList.get(0).getName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            designation = verifyDataModelList.get(0).getDesignation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            instituteName = verifyDataModelList.get(0).getInstituteName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            subject = verifyDataModelList.get(0).getSubject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        nameTv.setText(name);
        designationTv.setText(designation);
        instituteNameTv.setText(instituteName);
        subjectTv.setText(subject);

        confirmCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Unchecked confirmation only shows a toast. When it is checked, enrollCourse then routes
        // on the current isEnrolled and isPaidCourse values.
        enrollBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmCondition.isChecked()) {
                    dialog.dismiss();
                    enrollCourse();

                } else {
                    Toast.makeText(mContext, R.string.please_confirm_to_continue, Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        restartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new verification dialog is shown before this one is dismissed. selectedDate
                // and pdsType are fragment fields, so they carry over into it.
                popupEnrollementValidation();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Opens a date picker set to today. The chosen date becomes a zero-padded dd/MM/yyyy string in
     * both selectedDate and the given text view.
     */
    private void openDatePicker(TextView dobTv) {
        DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Stores the picked date as dd/MM/yyyy
                String selectedMonth;
                String selectedDay = "";
                // DatePicker months are zero-based, so 1 is added. For example, monthOfYear 2 with
                // day 5 in 1990 becomes "05/03/1990".
                int p = monthOfYear + 1;
                selectedMonth = p + "";
                selectedDay = dayOfMonth + "";

                // Single-digit days and months get a leading zero, so both parts are always two
                // characters wide.
                if (selectedDay.length() == 1) {
                    String sday = "0";
                    selectedDay = sday + selectedDay;
                }

                if (selectedMonth.length() == 1) {
                    String smon = "0";
                    selectedMonth = smon + selectedMonth;
                }

                selectedDate = selectedDay + "/" + selectedMonth + "/" + year;
                dobTv.setText(selectedDate);
            }
        };

        // The current date is used only as the picker's starting selection.
        Calendar calender = Calendar.getInstance();
        int cYear = calender.get(Calendar.YEAR);
        int cMonth = calender.get(Calendar.MONTH);
        int cDay = calender.get(Calendar.DAY_OF_MONTH);

        // create the instance of DatePickerDialog and pass the required constructors
        DatePickerDialog obj = new DatePickerDialog(mContext, myDateListener, cYear, cMonth, cDay);
        obj.show();
        // The buttons are tinted after show(), because a DatePickerDialog's buttons are created
        // when it is shown and getButton returns null before then.
        obj.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        obj.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * Replaces the content of frame_layout_id and records the change on the back stack under
     * "unenrolled", so back returns to this screen.
     */
    private void loadFragment(Fragment fragment) {
        ((BottomNavigationActivity) mContext).getSupportFragmentManager().beginTransaction().addToBackStack("unenrolled").replace(R.id.frame_layout_id, fragment).commit();
    }

    /**
     * Loads the course details and, on success, does everything in order. It fills the views
     * through setData, then derives the popup, batch, restricted, registration and paid state.
     * Next it starts checkEnrollment, and last it fills the learning outcomes. An unsuccessful
     * reply shows a message, and a network failure leaves the screen.
     */
    private void getCourseData(String uuid) {
        setProgressDialog();
        apiResponse.getCourseDetails(GlobalVar.gReplacingToken, uuid).enqueue(new Callback<CourseDetailsModel>() {
            @Override
            public void onResponse(Call<CourseDetailsModel> call, Response<CourseDetailsModel> response) {
                if (response.isSuccessful()) {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    CourseDetailsModel responsePayload = response.body();
                    // Created before setData and filled with the learning outcomes only after the
                    // flags and the enrollment check have been started.
                    objectivesList = new ArrayList<>();
                    setData(responsePayload);

                    try {
                        // A status of "1", in any letter case, turns on the verification route. A
                        // missing status throws, the exception is caught, and the earlier value is
                        // kept, which is false at first.
                        if (responsePayload.getData().getEnrollementValidationStatus().equalsIgnoreCase("1")) {
                            showEnrollPopup = true;
                        } else {
                            showEnrollPopup = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // This is the same id later passed to checkEnrollment.
                    batchId = responsePayload.getData().getId().toString();

                    if (responsePayload.getData().getCoursesForStatus() == 1) {
                        isRestricted = true;
                    } else {
                        isRestricted = false;
                    }

                    try {
                        // A course with no start date or no end date counts as always open, so the
                        // button is shown.
                        if (responsePayload.getData().getStartDate() == null || responsePayload.getData().getEndDate() == null) {
                            isRegistrationClosed = false;
                            enrollBtn.setVisibility(View.VISIBLE);
                        } else {
                            String startDate = (String) responsePayload.getData().getStartDate();
                            String endDate = (String) responsePayload.getData().getEndDate();

                            // Both dates parse to midnight in the default time zone. The course is
                            // open only when the current moment is strictly after the start
                            // midnight and before the end midnight. So the start day counts as
                            // open, and the whole end day counts as closed.
                            SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
                            Date startDate2, endDate2;
                            try {
                                startDate2 = dates.parse(startDate);
                                endDate2 = dates.parse(endDate);
                                Date today = new Date();
                                if (today.after(startDate2) && today.before(endDate2)) {
                                    isRegistrationClosed = false;
                                    enrollBtn.setVisibility(View.VISIBLE);
                                } else {
                                    isRegistrationClosed = true;
                                    // A closed course keeps its button disabled, so the
                                    // registration-closed toast in the click handler is reached
                                    // only if the button is enabled elsewhere.
                                    enrollBtn.setEnabled(false);
                                }
                            } catch (ParseException e) {
                                // A date that doesn't parse leaves isRegistrationClosed and the
                                // button unchanged.
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                        isRegistrationClosed = false;
                    }

                    try {
                        // The cast requires the payment point value to arrive as a Double. Any
                        // other type throws, the exception is caught, and the course is treated as
                        // free.
                        double paymentPointStatus = (Double) responsePayload.getData().getPaymentPointStatus();
                        int paymentStatus = responsePayload.getData().getPaymentStatus();

                        if(paymentPointStatus == 1.0 && paymentStatus == 1){
                            isPaidCourse = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        isPaidCourse = false;
                    }

                    // Runs after isPaidCourse and isRestricted have been set, because the
                    // enrollment check response reads both to label the button.
                    checkEnrollment(responsePayload.getData().getId());

                    // Each learning outcome becomes one objectives row. A missing outcome list
                    // throws, and the whole objectives section is hidden.
                    try {
                        List<LearningOutcome> outcome = responsePayload.getData().getCourse().getLearningOutcomes();
                        for (int i = 0; i < outcome.size(); i++) {
                            objectivesList.add(new TempObjectivesModel(outcome.get(i).getValue()));
                        }
                        setObjectiveRV();
                    } catch (Exception e) {
                        e.printStackTrace();
                        objectivesLL.setVisibility(View.GONE);
                    }
                } else {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    GlobalPopUp.CommonMsgPopUp(mContext, getString(R.string.currently_not_available));
                }
            }

            @Override
            public void onFailure(Call<CourseDetailsModel> call, Throwable t) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // Leaves the screen first and then shows the unavailable message, using the
                // context captured earlier.
                getActivity().onBackPressed();
                GlobalPopUp.CommonMsgPopUp(mContext, getString(R.string.currently_not_available));
            }
        });
    }

    /**
     * Asks whether the user is already enrolled in this batch. A non-empty "EnrollmentId" marks
     * the course as enrolled and stores the enrollment's "uuid" for the redirect. Otherwise the
     * button label and state depend on whether the course is paid or restricted.
     */
    private void checkEnrollment(Integer enrollementId) {
        setProgressDialog();
        apiResponse.checkEnrollment(GlobalVar.gReplacingToken, enrollementId.toString()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    JsonObject responsePayload = response.body();
                    if (!responsePayload.get("EnrollmentId").getAsString().equals("")) {
                        enrollBtn.setText(R.string.already_enrolled_string);
                        // If the enrollment id is present but the uuid can't be read, the course
                        // is treated as not enrolled and the button is hidden.
                        try {
                            enrolledUUID = responsePayload.get("uuid").getAsString();
                            isEnrolled = true;
                            enrollBtn.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            isEnrolled = false;
                            enrollBtn.setVisibility(View.GONE);
                        }
                    } else {
                        enrollBtn.setText(R.string.enroll_this_course_string);
                        isEnrolled = false;

                        // The paid label takes priority, so a paid restricted course still shows
                        // the pay label with the button enabled.
                        if(isPaidCourse){
                            enrollBtn.setVisibility(View.VISIBLE);
                            enrollBtn.setText("Pay Now to enroll.");
                        }else{
                            if(isRestricted){
                                // A restricted free course gets a disabled button with an
                                // explanatory label.
                                enrollBtn.setEnabled(false);
                                enrollBtn.setText("Restricted Course, Contact Admin.");
                            }else{
                                enrollBtn.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    GlobalPopUp.CommonMsgPopUp(mContext, getString(R.string.currently_not_available));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                GlobalPopUp.CommonMsgPopUp(mContext, getString(R.string.currently_not_available));
            }
        });
    }

    /**
     * Copies the course details into the views. Optional parts are each wrapped in a try, so a
     * missing part leaves that view empty or its section hidden. The owner totals, syllabus and
     * comments are read without a guard. setData also starts the related-courses request for the
     * course's category.
     */
    private void setData(CourseDetailsModel responsePayload) {
        String courseName = responsePayload.getData().getCourse().getBnTitle();
        try {
            // The Bengali title is used unless it is empty or the literal text "null". A null
            // title throws, the exception is caught, and the plain title is used instead.
            if (courseName.isEmpty() || courseName.equals("null")) {
                courseName = responsePayload.getData().getCourse().getTitle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            courseName = responsePayload.getData().getCourse().getTitle();
        }

        String courseDetails = responsePayload.getData().getCourse().getDescription();

        // Stays null when the course has no category id. It is passed to getCategoryData either
        // way.
        String categoryId = null;
        try {
            categoryId = responsePayload.getData().getCourse().getCatId().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String category = null;
        try {
            category = responsePayload.getData().getCourse().getCourseCategory().getBnTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            categoryTV.setText(category);
        } catch (Exception e) {
            e.printStackTrace();
            categoryTV.setText("---");
        }

        try {
            // The enrollment total is shown with Bengali digits and a fixed suffix. For example,
            // 125 shows as the three Bengali digits followed by the suffix.
            totalEnrollTV.setText(convertEngToBng(responsePayload.getData().getTotalEnroll().toString()) + " জন");
        } catch (Exception e) {
            e.printStackTrace();
            totalEnrollTV.setText(" জন");
        }

        try {
            String languageName = responsePayload.getData().getCourse().getLanguage().getTitle();
            languageTV.setText(getLanguageInBangla(languageName));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String courseImageUrl = null;
        try {
            // The thumbnail URL is the base URL plus a fixed image cache path plus the file's
            // encoded path. It stays null if any part of the chain is missing.
            courseImageUrl = GlobalVar.gBaseUrl + "cache-images/233x115x1/uploads/images/" + responsePayload.getData().getCourse().getThumbnail().getFileEncodePath();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String instituteImageUrl = null;
        try {
            instituteImageUrl = GlobalVar.gBaseUrl + "public/images/initial/logo/" + responsePayload.getData().getOwner().getInitial().getLogoImage();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Picasso.get().load(courseImageUrl).placeholder(R.drawable.new_dsn_mukto_main_logo).into(bannerIV);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String instituteName = null;
        try {
            instituteName = responsePayload.getData().getOwner().getInstitutionNameBn();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Prefers the Bengali about text. The plain about text is tried only when reading the
        // Bengali one throws, not when it is merely null.
        String aboutInstituteDetails = "";
        try {
            aboutInstituteDetails = responsePayload.getData().getOwner().getInitial().getAboutBn();
        } catch (Exception e) {
            try {
                aboutInstituteDetails = responsePayload.getData().getOwner().getInitial().getAbout();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            e.printStackTrace();
        }

        // These owner totals are read without a guard, so the owner and all three counts must be
        // present in every response.
        String stuEnroll = responsePayload.getData().getOwner().getTotalCourseEnrollment().toString();
        String total_Course = responsePayload.getData().getOwner().getTotalCourse().toString();
        String run_Course = responsePayload.getData().getOwner().getTotalBatch().toString();

        tvCourseName.setText(courseName);
        courseNameTV2.setText(courseName);

        // Each requirement becomes one row in the applicable list. A missing list throws, and the
        // section is hidden.
        try {
            List<Requirement> requirementList = responsePayload.getData().getCourse().getRequirement();
            applicableList = new ArrayList<>();
            for (int i = 0; i < requirementList.size(); i++) {
                applicableList.add(new TempObjectivesModel(requirementList.get(i).getValue()));
            }
            setApplicableRV();
        } catch (Exception e) {
            e.printStackTrace();
            applicableLL.setVisibility(View.GONE);
        }


        try {
            Picasso.get().load(instituteImageUrl).placeholder(R.drawable.new_dsn_mukto_main_logo).into(instituteIV);
            Picasso.get().load(instituteImageUrl).placeholder(R.drawable.new_dsn_mukto_main_logo).into(instituteIV2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        instituteNameTV.setText(instituteName);

        // FROM_HTML_MODE_COMPACT needs API 24 or later. Older devices use the single-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                instituteDetailsTV.setText(Html.fromHtml(aboutInstituteDetails, Html.FROM_HTML_MODE_COMPACT));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                courseDetailsTV.setText(Html.fromHtml(courseDetails, Html.FROM_HTML_MODE_COMPACT));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                instituteDetailsTV.setText(Html.fromHtml(aboutInstituteDetails));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                courseDetailsTV.setText(Html.fromHtml(courseDetails));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each count is shown in Bengali digits followed by its string resource label.
        totalStudentTV.setText(convertEngToBng(stuEnroll) + getString(R.string.student_string));
        totalCourseTV.setText(convertEngToBng(total_Course) + getString(R.string.course_string));
        totalRunningCourseTV.setText(convertEngToBng(run_Course) + getString(R.string.running_batch));

        moduleList = new ArrayList<>();
        // The syllabus list must be non-null, because setSyllabusData loops over it directly.
        List<Syllabus> syllabusList = responsePayload.getData().getSyllabus();
        setSyllabusData(syllabusList);

        getCategoryData(categoryId);
        List<Comment> commentList = responsePayload.getData().getComments();
        // Reviews are shown only when at least one comment exists. Otherwise the no-ratings label
        // is shown.
        if (commentList.size() > 0) {
            reviewList = new ArrayList<>();
            reviewList.addAll(commentList);
            setReviewRV();
            noRatingsTV.setVisibility(View.GONE);
        } else {
            noRatingsTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only when the session's language flag is on, "Bangla" or "Bengali" and "English" or
     * "english" are replaced with fixed Bengali labels. Any other name, or any name when the flag
     * is off, is returned unchanged.
     */
    private String getLanguageInBangla(String languageName) {
        Boolean isLanguageActive = new SessionManager(mContext).getLanguage();

        if (isLanguageActive) {
            if (languageName.equals("Bangla") || languageName.equals("Bengali")) {
                languageName = "বাংলা";
            } else {
                if (languageName.equals("English") || languageName.equals("english")) {
                    languageName = "ইংরেজি";
                }
            }
        }

        return languageName;
    }

    /**
     * Requests up to "20" courses in the same category and maps each result into a card model. The
     * rating is the sum divided by the count, rounded to two decimals. For example, a sum of "47"
     * and a count of "10" give 4.7, shown as "4.70". The list is bound only on a successful reply.
     */
    private void getCategoryData(String categoryId) {
        apiResponse.getPopularCourse(categoryId, "", "20").enqueue(new Callback<PopularCourseModel>() {
            @Override
            public void onResponse(Call<PopularCourseModel> call, Response<PopularCourseModel> response) {
                if (response.isSuccessful()) {
                    ictPopularCourseList = new ArrayList<>();
                    PopularCourseModel responsePayload = response.body();
                    for (int i = 0; i < responsePayload.getResponse().getDocs().size(); i++) {
                        Doc doc = responsePayload.getResponse().getDocs().get(i);
                        TempDataModel data = new TempDataModel();
                        data.setUuid(doc.getUuid());
                        data.setEnroll(doc.getEnroll());
                        data.setTitle(doc.getCourseAliasNameEn());
                        data.setCategory(doc.getCatId());
                        data.setInstitute(doc.getInstitutionName());

                        try {
                            // Only the first duration entry is used. With no durations, the card's
                            // time stays unset.
                            data.setTime(doc.getDuration().get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        data.setImage(GlobalVar.gBaseUrl + "/cache-images/233x115x1/uploads/images/" + doc.getFileEncodePath());

                        Float rating = 0.0f;
                        try {
                            // Both values arrive as strings. If either fails to parse, the rating
                            // stays 0.0 and is shown as "0.00".
                            rating = Float.parseFloat(doc.getRatingSum()) / Float.parseFloat(doc.getRatingCount());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // Rounding to hundredths happens before formatting. For example, 4.456
                            // becomes 445.6, which rounds to 446 and then gives 4.46.
                            float roundfloat = (float) Math.round(rating * 100.0f) / 100.0f;
                            rating = roundfloat;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // String.format uses the default locale, so the decimal separator follows
                        // the device settings.
                        data.setRating(String.format("%.2f", rating));
                        ictPopularCourseList.add(data);
                    }
                    setIctPopularCourseRV();
                }
            }

            @Override
            public void onFailure(Call<PopularCourseModel> call, Throwable t) {

            }
        });
    }

    /**
     * Builds one parent row per syllabus unit, holding its title, a fixed icon, its completeness
     * and a copy of its lessons. The rows are then bound to the lesson list.
     */
    private void setSyllabusData(List<Syllabus> syllabusList) {
        unitList = new ArrayList<>();
        for (int i = 0; i < syllabusList.size(); i++) {
            List<Lesson> lessonList = new ArrayList<>();
            lessonList.addAll(syllabusList.get(i).getLessons());
            unitList.add(new TempParentLessonModel(syllabusList.get(i).getTitle(), R.drawable.ic_active, syllabusList.get(i).getCompleteness(), lessonList));
        }
        setLessonRV();
    }


    private void setLessonRV() {
        LinearLayoutManager ll = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        lessonRV.setLayoutManager(ll);

        // The adapter is told it is on the unenrolled details page through
        // GlobalVar.pageUnenrolledDetails. The item callback is empty here.
        ParentCourseRecylerViewAdapter adapter = new ParentCourseRecylerViewAdapter(mContext, unitList, GlobalVar.pageUnenrolledDetails, (title, itemType, itemUuid) -> {

        });
        lessonRV.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    /**
     * Loads a fixed remote image into the banner, replacing whatever setData loaded there.
     */
    private void loadBanner() {
        Picasso.get().load("https://picsum.photos/500/250").into(bannerIV);
    }

    /**
     * Replaces each ASCII digit 0 to 9 with the Bengali digit of the same value and leaves every
     * other character as it is. For example, "305" becomes the Bengali digits for 3, 0 and 5. A
     * null input throws.
     */
    private String convertEngToBng(String engText) {
        String bangla = engText.replace("0", "০").replace("1", "১").replace("2", "২").replace("3", "৩").replace("4", "৪")
                .replace("5", "৫").replace("6", "৬").replace("7", "৭").replace("8", "৮").replace("9", "৯");
        return bangla;
    }

    /**
     * Binds every view field from the root view. It must run before any method that touches these
     * fields, which is why onViewCreated calls it first.
     */
    private void initializeIDs() {
        objectivesRV = view.findViewById(R.id.objectivesRV);
        applicableRV = view.findViewById(R.id.applicableRV);
        instructorRV = view.findViewById(R.id.instructorRV);
        reviewRV = view.findViewById(R.id.reviewRV);
        ictPopularCourseRV = view.findViewById(R.id.ictPopularCourseRV);

        bannerIV = view.findViewById(R.id.bannerIV);
        tvCourseName = view.findViewById(R.id.courseNameTV);
        courseNameTV2 = view.findViewById(R.id.courseNameTV2);
        courseDetailsTV = view.findViewById(R.id.courseDetailsTV);

        applicableLL = view.findViewById(R.id.applicableLL);
        congratulationLL = view.findViewById(R.id.congratulationLL);
        instituteIV = view.findViewById(R.id.instituteIV);
        instituteIV2 = view.findViewById(R.id.instituteIV2);
        instituteNameTV = view.findViewById(R.id.instituteNameTV);
        instituteDetailsTV = view.findViewById(R.id.instituteDetailsTV);
        totalStudentTV = view.findViewById(R.id.totalStudentTV);
        totalCourseTV = view.findViewById(R.id.totalCourseTV);
        totalRunningCourseTV = view.findViewById(R.id.totalRunningCourseTV);
        lessonRV = view.findViewById(R.id.lessonRV);

        welcomeTV = view.findViewById(R.id.welcomeTV);
        categoryTV = view.findViewById(R.id.categoryTV);
        totalEnrollTV = view.findViewById(R.id.totalEnrollTV);
        noRatingsTV = view.findViewById(R.id.noRatingsTV);
        languageTV = view.findViewById(R.id.languageTV);

        enrollBtn = view.findViewById(R.id.enrollBtn);
        backBtnId = view.findViewById(R.id.backBtnId);
        objectivesLL = view.findViewById(R.id.objectivesLL);

    }

    /**
     * Fills the objectives, applicable, instructor and popular-course lists with hard-coded
     * entries and binds all four through setRecyclerView. The review list is left empty.
     */
    private void generateTempData() {
        objectivesList = new ArrayList<>();
        objectivesList.add(new TempObjectivesModel("\u09a1\u09bf\u099c\u09bf\u099f\u09be\u09b2 \u09a8\u09bf\u09b0\u09be\u09aa\u09a4\u09cd\u09a4\u09be\u09b0 \u09aa\u09cd\u09b0\u09be\u09a5\u09ae\u09bf\u0995 \u09a7\u09be\u09b0\u09a3\u09be \u098f\u09ac\u0982 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c0\u09df\u09a4\u09be \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u099c\u09be\u09a8\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8"));
        objectivesList.add(new TempObjectivesModel("স্মার্টফোন ও অ্যাপ ব্যবহারে সচেতন হবেন"));
        objectivesList.add(new TempObjectivesModel("\u099d\u09c1\u0981\u0995\u09bf\u09aa\u09c2\u09b0\u09cd\u09a3 \u0993\u09df\u09c7\u09ac\u09b8\u09be\u0987\u099f \u098f\u09ac\u0982 \u09ac\u09bf\u09ad\u09bf\u09a8\u09cd\u09a8 \u09a7\u09b0\u09a8\u09c7\u09b0 \u09ad\u09be\u0987\u09b0\u09be\u09b8 \u09a5\u09c7\u0995\u09c7 \u09a8\u09bf\u09b0\u09be\u09aa\u09a6 \u09a5\u09be\u0995\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8"));

        applicableList = new ArrayList<>();
        applicableList.add(new TempObjectivesModel("নিরাপদে ইমেইল ব্যবহার করতে পারবেন"));
        applicableList.add(new TempObjectivesModel("সামাজিক যোগাযোগ মাধ্যম ব্যবহারে নিরাপদ থাকবেন"));
        applicableList.add(new TempObjectivesModel("অনলাইনে নিরাপদে আর্থিক লেনদেন করতে সক্ষম হবেন"));

        instructorList = new ArrayList<>();
        instructorList.add(new TempCourseInstructor("Tanvir Alam", "ন্যাশনাল কনসাল্টেন্ট, a2i", "https://avatars.dicebear.com/api/open-peeps/Tanvir_Alam.png"));
        instructorList.add(new TempCourseInstructor("Shafiq Karim", "ন্যাশনাল কনসাল্টেন্ট, a2i", "https://avatars.dicebear.com/api/open-peeps/Shafiq%20Karim.png"));


        reviewList = new ArrayList<>();

        ictPopularCourseList = new ArrayList<>();
        ictPopularCourseList.add(new TempDataModel("পরীক্ষামূলক ক্লাস ১", "আইসিটি কোর্স", "Royal Residential School", "১ ঘন্টা", "সকাল ১০:৩০, ২৭ আগস্ট", "২ ঘ. ২৩ মি. ৫৪ সে.", "https://picsum.photos/300/200", "30", "ফ্রি কোর্স", "4.45", "লেভেল ১", "400"));
        ictPopularCourseList.add(new TempDataModel("পরীক্ষামূলক ক্লাস ২", "বাংলা কোর্স", "Daffodil International School", "৩ ঘন্টা", "সকাল ১১:৩০, ২৩ আগস্ট", "৩ ঘ. ২৩ মি. ৫৪ সে. বাকি", "https://picsum.photos/301/200", "70", "পেইড কোর্স", "4.8", "লেভেল ২", "100"));
        ictPopularCourseList.add(new TempDataModel("পরীক্ষামূলক ক্লাস ৩", "গণিত কোর্স", "Holly Land college , Dinajpur.", "১ ঘন্টা", "সকাল ১২:৩০, ২০ আগস্ট", "৮ ঘ. ২৩ মি. বাকি", "https://picsum.photos/300/201", "50", "ফ্রি কোর্স", "4.85", "লেভেল ৩", "600"));
        ictPopularCourseList.add(new TempDataModel("পরীক্ষামূলক ক্লাস ৪", "ইংলিশ কোর্স", "Daffodil international University", "২ ঘন্টা", "সকাল ১০:৩০, ২৭ আগস্ট", "৩ ঘ. ২৩ মি. ৫৪ সে.", "https://picsum.photos/302/200", "60", "পেইড কোর্স", "3.5", "লেভেল ৪", "500"));
        ictPopularCourseList.add(new TempDataModel("পরীক্ষামূলক ক্লাস ৫", "এলগোরিদম কোর্স", "CSE Dept, Daffodil International University", "১ ঘন্টা", "সকাল ১০:৩০, ২৭ আগস্ট", "১ ঘ. ২০ মি. ২৪ সে বাকি", "https://picsum.photos/300/202", "20", "ফ্রি কোর্স", "4.7", "লেভেল ৫", "3000"));

        setRecyclerView();
    }

    /**
     * Binds the objectives, applicable, instructor and popular-course lists. Reviews and lessons
     * have their own binders, called from setData.
     */
    private void setRecyclerView() {
        setObjectiveRV();
        setApplicableRV();
        setInstructorRV();
        setIctPopularCourseRV();
    }

    /**
     * A horizontal list of course cards built from ictPopularCourseList.
     */
    private void setIctPopularCourseRV() {

        LinearLayoutManager ll = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        ictPopularCourseRV.setLayoutManager(ll);

        PopularCourseRecylerViewAdapter adapter = new PopularCourseRecylerViewAdapter(mContext, ictPopularCourseList);
        ictPopularCourseRV.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    /**
     * A horizontal list of review cards built from reviewList.
     */
    private void setReviewRV() {

        LinearLayoutManager ll = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        reviewRV.setLayoutManager(ll);

        ReviewRecylerViewAdapter adapter = new ReviewRecylerViewAdapter(mContext, reviewList);
        reviewRV.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    /**
     * A vertical list built from instructorList. Only generateTempData fills that list.
     */
    private void setInstructorRV() {
        LinearLayoutManager ll = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        instructorRV.setLayoutManager(ll);

        InstructorRecylerViewAdapter adapter = new InstructorRecylerViewAdapter(mContext, instructorList);
        instructorRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the section for an empty list and shows it otherwise. A null list throws inside the
     * try, the exception is caught, and the adapter is still created.
     */
    private void setApplicableRV() {
        try {
            if (applicableList.size() == 0) {
                applicableLL.setVisibility(View.GONE);
            } else {
                applicableLL.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LinearLayoutManager ll = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        applicableRV.setLayoutManager(ll);

        ObjectivesRecylerViewAdapter adapter = new ObjectivesRecylerViewAdapter(mContext, applicableList);
        applicableRV.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the objectives section for an empty list and shows it otherwise. It is then bound with
     * the same adapter type as the applicable list.
     */
    private void setObjectiveRV() {
        try {
            if (objectivesList.size() == 0) {
                objectivesLL.setVisibility(View.GONE);
            } else {
                objectivesLL.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayoutManager ll = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        objectivesRV.setLayoutManager(ll);

        ObjectivesRecylerViewAdapter adapter = new ObjectivesRecylerViewAdapter(mContext, objectivesList);
        objectivesRV.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }


}
