/*
 * Shows one enrolled course and lets the learner open its lessons, rate it and collect its
 * certificate. getCourseData fetches the enrollment by the uuid argument. setData then fills the
 * header, institute block, module strip, lesson list and reviews, and asks getCategoryData for
 * related courses. The syllabus is shared three ways: through GlobalVar.enrolledCourseSyllabus for
 * the start button, through the singleton CourseViewModel whose observer rebuilds the lesson list,
 * and through unitList for the adapter. Lesson taps and the start button route by content type:
 * quiz and exam become fragments inside the host activity, and every other type opens an activity.
 * Every callback runs after onViewCreated has looked up the views and created apiResponse.
 */
package norvirio.newaspaper.mymuktopathapp.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalPopUp;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.SessionManager;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.activity.BottomNavigationActivity;
import norvirio.newaspaper.mymuktopathapp.activity.CourseContentActivity;
import norvirio.newaspaper.mymuktopathapp.activity.DiscussionActivity;
import norvirio.newaspaper.mymuktopathapp.activity.OtherCourseContentActivity;
import norvirio.newaspaper.mymuktopathapp.Adapters.TabsPagerAdapterCourseDetail;
import norvirio.newaspaper.mymuktopathapp.fragments.certificate.CertificateFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.exam.ExamHostFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizHostFragment;
import norvirio.newaspaper.mymuktopathapp.models.certificate.Datum;
import norvirio.newaspaper.mymuktopathapp.models.course_details.Comment;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.EnrolledCourseDetailsModel;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.LearningOutcome;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Lesson;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Syllabus;
import norvirio.newaspaper.mymuktopathapp.models.expandable_list.Parent;
import norvirio.newaspaper.mymuktopathapp.models.expandable_list.ParentMenu;
import norvirio.newaspaper.mymuktopathapp.models.popular_courses.Doc;
import norvirio.newaspaper.mymuktopathapp.models.popular_courses.PopularCourseModel;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempCourseInstructor;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempDataModel;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempModuleModel;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempObjectivesModel;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempParentLessonModel;
import norvirio.newaspaper.mymuktopathapp.my_interface.LoadFragmentInterface;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.InstructorRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.ModuleRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.ObjectivesRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.PopularCourseRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.ReviewRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.lesson_list.ParentCourseRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.viewmodel.CourseViewModel;
import norvirio.newaspaper.mymuktopathapp.viewmodel.SingletonCourseViewModelFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LoadFragmentInterface so that openFragment can push any fragment into the same
 * container as this screen, with a back stack entry.
 */
public class EnrolledCourseDetailsFragment extends Fragment implements LoadFragmentInterface {
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_UUID = "uuid";
    private static final String ARG_PUBLIC_UUID = "public_uuid";

    private TextView tvCourseName, courseDetailsTV;
    private LinearLayout applicableLL, congratulationLL, objectivesLL;
    private ImageView instituteIV, backBtnId;
    private TextView instituteNameTV, instituteDetailsTV, totalStudentTV, totalCourseTV, totalRunningCourseTV
            , welcomeTV, ratingTV, noRatingsTV, congratulationTV, congratulationsMessageTV;
    private Button startCourseBtn, collectCertificateBtn;
    private RecyclerView ictPopularCourseRV, objectivesRV, applicableRV, instructorRV, reviewRV, moduleRV, lessonRV;
    private List<TempDataModel> ictPopularCourseList;
    private List<TempObjectivesModel> objectivesList, applicableList;
    private List<TempCourseInstructor> instructorList;
    private List<Comment> reviewList;
    private List<TempModuleModel> moduleList;
    private List<TempParentLessonModel> unitList;
    private ExpandableListView mExpandableList;

    TabsPagerAdapterCourseDetail myAdapter;
    private ViewPager vpPager;
    private Context mContext;

    private String mUuid, publicUuid, url;
    private String title;

    private ProgressDialog mProgressDialog;
    private LearnerApiResponse apiResponse;

    private View view;
    private String courseID;

    /**
     * Enrollment record id from the details response, which submitReview sends with each rating.
     * It stays empty until getCourseData succeeds.
     */
    String enroll_id = "";
    /**
     * Completeness as text, passed as the "progress" extra or argument to every lesson screen and
     * parsed by setData to pick the button label; null until the first response.
     */
    private String courseProgress;
    ArrayList<ParentMenu> arrayParents = new ArrayList<>();
    ArrayList<Parent> childList = new ArrayList<>();

    /**
     * Total number of lessons over all units, recomputed by each setSyllabusData call and passed
     * to lesson screens as "lessonCount".
     */
    private int lessonCount;

    private CourseViewModel mCourseViewModel;

    /**
     * Inputs of collectCertificate: the enrollment uuid argument and the nested course id, both
     * set in getCourseData.
     */
    private String congratsEnrollId, congratsBatchId;

    public EnrolledCourseDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * param1 is the enrollment uuid that getCourseData fetches and the certificate records; param2
     * is the public uuid forwarded to lesson screens and the certificate.
     */
    public static EnrolledCourseDetailsFragment newInstance(String param1, String param2) {
        EnrolledCourseDetailsFragment fragment = new EnrolledCourseDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_UUID, param1);
        args.putString(ARG_PUBLIC_UUID, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mUuid = getArguments().getString(ARG_UUID);
            publicUuid = getArguments().getString(ARG_PUBLIC_UUID);
        }

        // The view model comes from a singleton factory, so its syllabus list and completed flag
        // are shared with any other code that uses the same factory.
        mCourseViewModel = SingletonCourseViewModelFactory.getInstance().getSingletonCourseViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mContext = getActivity();
        // Publishes the activity context globally; the lesson click handler sets it again before
        // each navigation.
        GlobalVar.gContext = mContext;
        // Kept in a field because initializeIDs looks up every view from it.
        view = inflater.inflate(R.layout.fragment_enrolled_course_details, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come first: every later step writes to the view fields this fills.
        initializeIDs();

        // The Retrofit service has to exist before getCourseData enqueues its first call.
        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);
        // Only enqueues the request, so the fixed lists from generateTempData are bound before any
        // course data arrives.
        getCourseData(mUuid);
        generateTempData();
        mExpandableList.setVerticalScrollbarPosition(1);
        clickListeners();

        // Tied to the view lifecycle, so updates stop when the view is destroyed and a fresh
        // observer is added if onViewCreated runs again. Besides this observer, setData also calls
        // setSyllabusData directly, so one response can build the lesson list more than once.
        mCourseViewModel.getSyllabusList().observe(getViewLifecycleOwner(), new Observer<List<Syllabus>>() {
            @Override
            public void onChanged(List<Syllabus> syllabi) {
                try {
                    // If building the list in step mode throws, it is rebuilt once with step mode
                    // off, so the learner still sees the lessons.
                    setSyllabusData(syllabi, GlobalVar.isStepMode);
                } catch (Exception e) {
                    e.printStackTrace();
                    setSyllabusData(syllabi, false);
                }
            }
        });

    }

    private void clickListeners() {
        backBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the tap to the activity's back handling, which pops the entry that
                // loadFragment pushed before this screen.
                getActivity().onBackPressed();
            }
        });

        ratingTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRatingPopup();
            }
        });

        // Always opens the first lesson of the first unit, whatever the progress. It needs
        // GlobalVar.enrolledCourseSyllabus, set in setData, with at least one unit that has at
        // least one lesson. setSyllabusData is what makes this button visible, and only then.
        startCourseBtn.setOnClickListener(view -> {
            List<Syllabus> syllabusList = GlobalVar.enrolledCourseSyllabus;
            String unitId = syllabusList.get(0).getId();
            String lesId = syllabusList.get(0).getLessons().get(0).getId();
            String contentType = syllabusList.get(0).getLessons().get(0).getContentType();

            // The content type decides the route. "quiz" and "exam" open host fragments in this
            // activity's container, and "video", "discussion" and any other value, null included,
            // open separate activities.
            if (Objects.equals(contentType, "quiz")){

                QuizHostFragment hostFragment = new QuizHostFragment();
                hostFragment = QuizHostFragment.newInstance(unitId, lesId, courseProgress, lessonCount, courseID, publicUuid);
                loadFragment(hostFragment);

            } else if (Objects.equals(contentType, "exam")){

                ExamHostFragment hostFragment = new ExamHostFragment();
                hostFragment = ExamHostFragment.newInstance(unitId, lesId, courseProgress, lessonCount, courseID, publicUuid);
                loadFragment(hostFragment);

            } else if (Objects.equals(contentType, "video")) {

                startActivity(new Intent(mContext, CourseContentActivity.class)
                        .putExtra("unitId", unitId)
                        .putExtra("lesId", lesId)
                        .putExtra("progress", courseProgress)
                        .putExtra("lessonCount", lessonCount)
                        .putExtra("courseID", courseID)
                        .putExtra("public_uuid", publicUuid));

            } else if (Objects.equals(contentType, "discussion")) {

                // The discussion screen is the only route that gets no "public_uuid" extra.
                startActivity(new Intent(mContext, DiscussionActivity.class)
                        .putExtra("unitId", unitId)
                        .putExtra("lesId", lesId)
                        .putExtra("progress", courseProgress)
                        .putExtra("lessonCount", lessonCount)
                        .putExtra("courseID", courseID));

            } else {
                startActivity(new Intent(mContext, OtherCourseContentActivity.class)
                        .putExtra("unitId", unitId)
                        .putExtra("lesId", lesId)
                        .putExtra("progress", courseProgress)
                        .putExtra("lessonCount", lessonCount)
                        .putExtra("courseID", courseID)
                        .putExtra("public_uuid", publicUuid));
            }
        });

        collectCertificateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown before the request; both callbacks of collectCertificate
                // dismiss it.
                setProgressDialog();
                collectCertificate();
            }
        });
    }

    /**
     * Fetches the certificate in two chained calls. The first returns the certificate page url,
     * and the enrollment id is derived from it. The second returns the file path and tracking
     * code. Both are stored in a Datum, which is placed in GlobalVar.gCertificateToShow before
     * CertificateFragment is opened. It relies on congratsEnrollId and congratsBatchId, so it only
     * has real ids after getCourseData has succeeded.
     */
    private void collectCertificate() {
        apiResponse.getUserCertificateInfo(GlobalVar.gReplacingToken, "", congratsEnrollId, congratsBatchId, "0").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()){
                    JsonObject jsonObject = response.body();
                    String url = jsonObject.get("url").getAsString();
                    EnrolledCourseDetailsFragment.this.url = url;
                    // The enrollment id is what remains of the certificate url without host prefix and batch id
                    String finalEnrollId = url.replace(GlobalVar.gCertificatePageUrl.replace("https://", "http://"), "").replace(GlobalVar.gCertificatePageUrl, "")
                            .replace("/" + congratsBatchId, "");

                    // Enqueued inside the first callback, so it starts only after the first call
                    // has returned a url.
                    apiResponse.getUpdatedCertificateInfo(GlobalVar.gReplacingToken, finalEnrollId, congratsBatchId)
                            .enqueue(new Callback<JsonObject>() {
                                @Override
                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                    JsonObject jsonObject1 = response.body();
                                    try {
                                        // This runs inside try, so a null body or missing field
                                        // here is caught and printed, and no certificate is
                                        // opened.
                                        String fileName = jsonObject1.get("file_path").getAsString();
                                        String trackingCode = jsonObject1.get("tracking_code").getAsString();
                                        Datum certificate = new Datum();
                                        certificate.setTrackingCode(trackingCode);
                                        // Integer.valueOf throws NumberFormatException unless the
                                        // batch id and derived enrollment id are plain decimal
                                        // text; the catch below then skips opening the
                                        // certificate.
                                        certificate.setId(Integer.valueOf(congratsBatchId));
                                        certificate.setTitle(title);
                                        certificate.setBatchUuid(publicUuid);
                                        certificate.setCourseAliasName(title);
                                        certificate.setEnrollementId(Integer.valueOf(finalEnrollId));
                                        certificate.setEnrollementUuid(mUuid);
                                        certificate.setFileName(fileName);

                                        // The outer callback dismisses the dialog right after
                                        // enqueuing this call, so this check normally finds it
                                        // already closed.
                                        if (mProgressDialog.isShowing()){
                                            mProgressDialog.dismiss();
                                        }

                                        // The certificate is stored globally before
                                        // CertificateFragment is created with no arguments and
                                        // committed.
                                        GlobalVar.gCertificateToShow = certificate;
                                        loadFragment(new CertificateFragment());

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(Call<JsonObject> call, Throwable t) {

                                }
                            });

                } else {
                    Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show();
                }

                // Runs for both the success and the error branch of the first call, without
                // waiting for the second.
                if (mProgressDialog.isShowing()){
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show();
                if (mProgressDialog.isShowing()){
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds a one-off dialog from the rating layout. A transparent window background lets the
     * layout's own shape show, and the window spans the full width at wrap-content height.
     */
    private void showRatingPopup() {
        // the dialog box for custom view
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.popup_card_rate_course);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        final RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        final EditText reviewET = dialog.findViewById(R.id.reviewET);
        final Button submitReviewBtn = dialog.findViewById(R.id.submitReviewBtn);

        submitReviewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.valueOf on the float gives text such as "4.5"; an untouched bar gives
                // "0.0", which the check below treats as no rating chosen.
                String rating = String.valueOf(ratingBar.getRating());
                String review = reviewET.getText().toString();

                if (rating.equals("0.0")){
                    Toast.makeText(mContext, "Please give a rating", Toast.LENGTH_SHORT).show();
                } else {
                    submitReview(rating, review);
                    // Closes as soon as the request is enqueued; the outcome appears only as a
                    // toast from submitReview.
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    /**
     * Posts the rating and review text, which may be empty, against enroll_id. A toast then
     * reports whether the server updated an existing review or saved a new one.
     */
    private void submitReview(String rating, String review) {
        apiResponse.postRatingResponse(GlobalVar.gReplacingToken, enroll_id, rating, review).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()){
                    JsonObject jsonObject = response.body();

                    try {
                        String api_info = jsonObject.get("api_info").getAsString();
                        // Only these two api_info values produce a toast. Any other value shows
                        // nothing, and a missing field is caught and printed.
                        if (api_info.equals("Ratting Update")){
                            Toast.makeText(mContext, "Review Updated successfully", Toast.LENGTH_SHORT).show();
                        } else if (api_info.equals("Ratting Save")){
                            Toast.makeText(mContext, "Review Submitted successfully", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception exception){
                        exception.printStackTrace();
                    }
                } else {
                    Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Keeps a single dialog reference. Any dialog still showing is dismissed, and on the first
     * call, when the field is still null, the exception is caught. A new non-cancelable dialog
     * then replaces it. For example, getCourseData shows dialog A, setData's call to
     * getCategoryData replaces it with B, and the category callback dismisses B.
     */
    private void setProgressDialog() {
        try {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(getString(R.string.loading_string));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Loads the enrollment and drives the rest of the screen from it. On success it records the
     * progress and ids, fills the page through setData, then builds the objectives list. On an
     * error status or failure it closes the dialog and shows a common popup if the fragment is
     * still attached.
     */
    private void getCourseData(String uuid) {
        setProgressDialog();
        apiResponse.getEnrolledCourseDetails(GlobalVar.gReplacingToken, uuid).enqueue(
                new Callback<EnrolledCourseDetailsModel>() {
                    @Override
                    public void onResponse(Call<EnrolledCourseDetailsModel> call, Response<EnrolledCourseDetailsModel> response) {
                        if (response.isSuccessful()){
                            // The dialog is dismissed before the attachment check, so it never
                            // stays on screen after the fragment has left.
                            if (mProgressDialog.isShowing()){
                                mProgressDialog.dismiss();
                            }
                            // The user may have left the screen before the answer came.
                            if (!isAdded()) return;

                            EnrolledCourseDetailsModel model = response.body();

                            // Recreated on each response, so the objectives from an earlier load
                            // never pile up.
                            objectivesList = new ArrayList<>();

                            try {
                                // A missing completeness makes this throw, and the catch sets "0"
                                // so setData can still parse it.
                                courseProgress = model.getData().getCourseCompleteness().toString();
                            } catch (Exception exception){
                                exception.printStackTrace();
                                courseProgress = "0";
                            }

                            courseID = model.getData().getCourse().getId();

                            // The same nested course id serves as courseID for lesson screens and
                            // as the batch id for the certificate calls.
                            congratsBatchId = model.getData().getCourse().getId();
                            enroll_id = model.getData().getId();
                            congratsEnrollId = uuid;

                            // Must follow the courseProgress assignment above, because setData
                            // parses it to pick the button label and check completion.
                            setData(model);

                            try {
                                // A null outcomes list throws here and is caught, leaving
                                // objectivesList empty so setObjectiveRV hides the section.
                                List<LearningOutcome> objectives = model.getData().getCourse().getCourse().getLearningOutcomes();
                                for (LearningOutcome objective : objectives){
                                    objectivesList.add(new TempObjectivesModel(objective.getValue()));
                                }
                            } catch (Exception ex){
                                ex.printStackTrace();
                            }
                            setObjectiveRV();

                        } else {
                            Log.e("Error", "Error");
                            if (mProgressDialog.isShowing()){
                                mProgressDialog.dismiss();
                            }

                            // getString needs the fragment attached, which is why it is guarded by
                            // isAdded.
                            if (isAdded()) GlobalPopUp.CommonMsgPopUp(mContext, getString(R.string.currently_not_available));
                        }
                    }

                    @Override
                    public void onFailure(Call<EnrolledCourseDetailsModel> call, Throwable t) {
                        if (mProgressDialog.isShowing()){
                            mProgressDialog.dismiss();
                        }
                        if (isAdded()) GlobalPopUp.CommonMsgPopUp(mContext, getString(R.string.currently_not_available));
                    }
                });
    }


    /**
     * Fills every section from the model in a fixed order: title, institute block, counters,
     * module strip, button label, certificate banner, lesson list inside the course's date window,
     * related courses and reviews. Most lookups sit in their own try blocks, so one missing nested
     * field leaves only that part blank or at its default.
     */
    private void setData(EnrolledCourseDetailsModel model) {
        // The Bengali title is read first; an empty value, the literal "null" or a null value
        // (through the caught exception) falls back to the English title.
        title = model.getData().getCourse().getCourse().getBnTitle();
        try {
            if (title.isEmpty() || title.equals("null")){
                title = model.getData().getCourse().getCourse().getTitle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            title = model.getData().getCourse().getCourse().getTitle();
        }
        SessionManager sessionManager = new SessionManager(mContext);

        try {
            // A second pass also switches to the English title whenever the session language flag
            // is false, so the Bengali title is used only when that flag is true and the Bengali
            // text exists.
            if (title.isEmpty() || title.equals("") || title.equals("null") ||
                    !sessionManager.getLanguage()){
                title = model.getData().getCourse().getCourse().getTitle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            title = model.getData().getCourse().getCourse().getTitle();
        }
        String courseDetails = model.getData().getCourse().getCourse().getDescription();
        String categoryId = model.getData().getCourse().getCourse().getCatId();

        String companyName = null;
        try {
            companyName = model.getData().getCourse().getOwner().getInstitutionNameBn();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The logo path is built from the base url and the owner's logo file name; if the owner or
        // its initial data is missing, logo stays null.
        String logo = null;
        try {
            logo = GlobalVar.gBaseUrl + "public/images/initial/logo/"
                    + model.getData().getCourse().getOwner().getInitial().getLogoImage();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Falls back to the English about text only when the Bengali lookup throws; a Bengali
        // value that is merely null is kept.
        String instituteDetails = "";
        try {
            instituteDetails = model.getData().getCourse().getOwner().getInitial().getAboutBn();
        } catch (Exception e) {
            try {
                instituteDetails = model.getData().getCourse().getOwner().getInitial().getAbout();
            } catch (Exception ex){
                ex.printStackTrace();
            }
            e.printStackTrace();
        }

        // This counter and the next two default to "0" only when their lookup throws.
        String totalStudent = null;
        try {
            totalStudent = model.getData().getCourse().getOwner().getTotalCourseEnrollment();
        } catch (Exception e) {
            e.printStackTrace();
            totalStudent = "0";
        }

        String totalCourse = null;
        try {
            totalCourse = model.getData().getCourse().getOwner().getTotalCourse();
        } catch (Exception e) {
            e.printStackTrace();
            totalCourse = "0";
        }

        String totalRunningCourse = null;
        try {
            totalRunningCourse = model.getData().getCourse().getOwner().getTotalBatch();
        } catch (Exception e) {
            e.printStackTrace();
            totalRunningCourse = "0";
        }

        tvCourseName.setText(title);

        // The welcome line follows the same language flag as the title choice above.
        if (sessionManager.getLanguage()){
            welcomeTV.setText(title + " কোর্সে স্বাগতম");
        } else {
            welcomeTV.setText("Welcome to " + title);
        }


        applicableLL.setVisibility(View.GONE);

        try {
            Picasso.get().load(logo)
                    .placeholder(R.drawable.new_dsn_mukto_main_logo)
                    .into(instituteIV);
        } catch (Exception e) {
            e.printStackTrace();
        }

        instituteNameTV.setText(companyName);
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N); older
        // devices use the one-argument form. On newer devices a parse failure shows "---".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            try {
                instituteDetailsTV.setText(Html.fromHtml(instituteDetails, Html.FROM_HTML_MODE_COMPACT));
            } catch (Exception e) {
                e.printStackTrace();
                instituteDetailsTV.setText("---");
            }

            try {
                courseDetailsTV.setText(Html.fromHtml(courseDetails, Html.FROM_HTML_MODE_COMPACT));
            } catch (Exception e) {
                e.printStackTrace();
                courseDetailsTV.setText("---");
            }

        } else {
            instituteDetailsTV.setText(Html.fromHtml(instituteDetails));
            courseDetailsTV.setText(Html.fromHtml(courseDetails));
        }

        // Counters are shown with Bengali digits through convertEngToBng, followed by a localized
        // label.
        totalStudentTV.setText(convertEngToBng(totalStudent) + " " + getString(R.string.student_string));
        totalCourseTV.setText(convertEngToBng(totalCourse) + " " + getString(R.string.course_string));
        totalRunningCourseTV.setText(convertEngToBng(totalRunningCourse) + " " + getString(R.string.running_batch));


        moduleList = new ArrayList<>();
        // Saved globally because the start button handler reads the first unit's first lesson from
        // here.
        GlobalVar.enrolledCourseSyllabus = model.getData().getCourse().getSyllabus();

        // Resets the completed flag and publishes the new syllabus; the observer set up in
        // onViewCreated rebuilds the lesson list from it.
        mCourseViewModel.setHasCourseCompleted(false);
        mCourseViewModel.setSyllabusList(model.getData().getCourse().getSyllabus());

        // Any study mode other than "0" turns step mode on; the flag is stored globally for the
        // syllabus observer.
        boolean isStepModeEnable = !model.getData().getCourse().getStudyMode().equals("0");
        GlobalVar.isStepMode = isStepModeEnable;

        // One strip item per unit, with the active icon only when completeness is exactly the text
        // "100". A value such as "100.0" gets the grey icon.
        for (Syllabus syllabus : model.getData().getCourse().getSyllabus()){
            if (Objects.equals(syllabus.getCompleteness(), "100")){
                moduleList.add(new TempModuleModel(R.drawable.ic_active, syllabus.getTitle()));
            } else {
                moduleList.add(new TempModuleModel(R.drawable.ic_active_grey, syllabus.getTitle()));
            }
        }

        // courseProgress holds the completeness, or "0" where the response had none.
        double courseCompleteness = Double.parseDouble(courseProgress);
        // For example, a completeness of 45.5 sets the "resume" label and keeps the banner hidden;
        // 0 or less gives "start", and 100 or more gives "restart" and the banner.
        boolean isCourseComplete = courseCompleteness >= 100;

        if (courseCompleteness <= 0){
            startCourseBtn.setText(getString(R.string.start_the_course));
        } else if (courseCompleteness >= 100){
            startCourseBtn.setText(getString(R.string.restart_the_course));
        } else {
            startCourseBtn.setText(getString(R.string.resume_the_course));
        }

        if (isCourseComplete) {
            congratulationLL.setVisibility(View.VISIBLE);
            // The trophy item is always added after the units, so the strip holds one item more
            // than there are units; its colour shows completion.
            moduleList.add(new TempModuleModel(R.drawable.ic_trophy, getString(R.string.certificate_string)));

            congratulationTV.setText(getString(R.string.congratulations_string));
            congratulationsMessageTV.setText(getString(R.string.you_have_successfully)+" "+title+" "+getString(R.string.with_grace_string));
        } else {
            congratulationLL.setVisibility(View.GONE);
            moduleList.add(new TempModuleModel(R.drawable.ic_trophy_grey, getString(R.string.certificate_string)));
        }

        setModuleRV();


        // Dates are parsed as local midnights, and the window check is strict on both ends. Any
        // time on the end day itself is already after endDate, so the course counts as ended that
        // day. Before or after the window only a message is shown, and the direct lesson-list
        // rebuild is skipped; related courses are fetched in every branch.
        try {
            if (model.getData().getCourse().getStartDate() != null && model.getData().getCourse().getEndDate() != null) {
                // The dates come back as Object and are cast to String; a failed cast lands in the
                // outer catch, which treats the course as open.
                String courseStartDate = (String) model.getData().getCourse().getStartDate();
                String courseEndDate = (String) model.getData().getCourse().getEndDate();

                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date startDate = f.parse(courseStartDate);
                    Date endDate = f.parse(courseEndDate);

                    Date currentDate = new Date();

                    if (currentDate.after(startDate) && currentDate.before(endDate)){

                        setSyllabusData(model.getData().getCourse().getSyllabus(), isStepModeEnable);
                        getCategoryData(categoryId);
                    } else {
                        if (currentDate.before(startDate)){
                            Toast.makeText(mContext, R.string.course_has_not_started, Toast.LENGTH_SHORT).show();
                            GlobalPopUp.CommonMsgPopUp(mContext, getString(R.string.course_has_not_started));
                        } else if (currentDate.after(endDate)){
                            Toast.makeText(mContext, R.string.course_has_ended, Toast.LENGTH_SHORT).show();
                            GlobalPopUp.CommonMsgPopUp(mContext, getString(R.string.course_has_ended));
                        }
                        getCategoryData(categoryId);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    setSyllabusData(model.getData().getCourse().getSyllabus(), isStepModeEnable);
                    getCategoryData(categoryId);
                }
            } else {
                setSyllabusData(model.getData().getCourse().getSyllabus(), isStepModeEnable);
                getCategoryData(categoryId);
            }
        } catch (Exception e) {
            setSyllabusData(model.getData().getCourse().getSyllabus(), isStepModeEnable);
            getCategoryData(categoryId);
        }


        try {
            List<Comment> comments = model.getData().getCourse().getComments();

            // A non-empty list replaces the review list and hides the "no ratings" text; an empty
            // list shows it; a null list throws and is caught, leaving both unchanged.
            if (comments.size()>0){
                reviewList = new ArrayList<>();
                reviewList.addAll(comments);
                setReviewRV();
                noRatingsTV.setVisibility(View.GONE);
            } else {
                noRatingsTV.setVisibility(View.VISIBLE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }



    }

    /**
     * Turns the syllabus into the unit models the lesson adapter shows. Each unit gets a copied
     * lesson list, an icon and a completeness value ("100" when complete, otherwise the raw
     * value), plus the step-mode flag. lessonCount is reset and summed along the way, so units
     * with 3, 0 and 5 lessons give 8.
     */
    private void setSyllabusData(List<Syllabus> syllabusList, boolean stepModeEnable){
        unitList = new ArrayList<>();
        lessonCount = 0;
        for (int x=0; x < syllabusList.size(); x++){
            List<Lesson> lessonList = new ArrayList<>();
            lessonList.addAll(syllabusList.get(x).getLessons());
            if (Objects.equals(syllabusList.get(x).getCompleteness(), "100")){
                unitList.add(new TempParentLessonModel(syllabusList.get(x).getTitle()
                        , R.drawable.ic_active, "100", lessonList, stepModeEnable));
            } else {
                unitList.add(new TempParentLessonModel(syllabusList.get(x).getTitle()
                        , R.drawable.ic_active_grey, syllabusList.get(x).getCompleteness(), lessonList, stepModeEnable));
            }
            lessonCount += lessonList.size();
        }


        // An empty syllabus also hides the start button.
        startCourseBtn.setVisibility(!syllabusList.isEmpty() && !syllabusList.get(0).getLessons().isEmpty()
                ? View.VISIBLE : View.GONE);
        setLessonRV();
    }


    /**
     * Binds a vertical lesson list to unitList under the enrolled-details page key. The callback
     * receives the tapped unit id, lesson id and content type and routes them like the start
     * button, reading courseProgress and lessonCount at tap time.
     */
    private void setLessonRV() {
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        lessonRV.setLayoutManager(linearLayoutManager);

        ParentCourseRecylerViewAdapter adapter = new ParentCourseRecylerViewAdapter(
                mContext, unitList, GlobalVar.pageEnrolledDetails,
                (unitId, lessonId, contentType) -> {

                    GlobalVar.gContext = mContext;
                    if (Objects.equals(contentType, "quiz")){

                        QuizHostFragment hostFragment = new QuizHostFragment();
                        hostFragment = QuizHostFragment.newInstance(unitId,
                                lessonId, courseProgress, lessonCount, courseID, publicUuid);
                        loadFragment(hostFragment);

                    } else if (Objects.equals(contentType, "exam")){

                        ExamHostFragment hostFragment = new ExamHostFragment();
                        hostFragment = ExamHostFragment.newInstance(unitId,
                                lessonId, courseProgress, lessonCount, courseID, publicUuid);
                        loadFragment(hostFragment);

                    } else if (Objects.equals(contentType, "video")){

                        startActivity(new Intent(mContext, CourseContentActivity.class)
                                .putExtra("unitId", unitId)
                                .putExtra("lesId", lessonId)
                                .putExtra("progress", courseProgress)
                                .putExtra("lessonCount", lessonCount)
                                .putExtra("courseID", courseID)
                                .putExtra("public_uuid", publicUuid));

                    } else if (Objects.equals(contentType, "discussion")) {

                        startActivity(new Intent(mContext, DiscussionActivity.class)
                                .putExtra("unitId", unitId)
                                .putExtra("lesId", lessonId)
                                .putExtra("progress", courseProgress)
                                .putExtra("lessonCount", lessonCount)
                                .putExtra("courseID", courseID));

                    } else {
                        startActivity(new Intent(mContext, OtherCourseContentActivity.class)
                                .putExtra("unitId", unitId)
                                .putExtra("lesId", lessonId)
                                .putExtra("progress", courseProgress)
                                .putExtra("lessonCount", lessonCount)
                                .putExtra("courseID", courseID)
                                .putExtra("public_uuid", publicUuid));
                    }


                });
        lessonRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * The host activity must be BottomNavigationActivity, or the cast throws ClassCastException.
     * The replace puts the new screen in frame_layout_id under the back stack name
     * "enrolled-details". When the learner comes back, this fragment's view is recreated, so
     * onViewCreated runs and fetches the course again.
     */
    private void loadFragment(Fragment fragment) {

        ((BottomNavigationActivity)mContext).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_layout_id, fragment)
                .addToBackStack("enrolled-details")
                .commit();
    }


    /**
     * Fetches courses for the course's category id and maps each doc to a TempDataModel for the
     * horizontal related-courses strip. A non-success response or a failure only closes the dialog
     * and leaves the strip as it was.
     */
    private void getCategoryData(String tag) {

        setProgressDialog();
        apiResponse.getPopularCourse(tag, "", "20").enqueue(new Callback<PopularCourseModel>() {
            @Override
            public void onResponse(Call<PopularCourseModel> call, Response<PopularCourseModel> response) {
                if (response.isSuccessful()) {
                    if (mProgressDialog.isShowing()){
                        mProgressDialog.dismiss();
                    }
                    ictPopularCourseList = new ArrayList<>();
                    PopularCourseModel popularCourseModel = response.body();

                    for (int i=0; i<popularCourseModel.getResponse().getDocs().size(); i++) {
                        Doc doc = popularCourseModel.getResponse().getDocs().get(i);

                        TempDataModel model = new TempDataModel();
                        model.setUuid(doc.getUuid());
                        model.setEnroll(doc.getEnroll());
                        model.setTitle(doc.getCourseAliasNameEn());
                        model.setCategory(doc.getCatId());
                        model.setInstitute(doc.getInstitutionName());
                        try {
                            // A missing duration list leaves the time unset rather than skipping
                            // the course.
                            model.setTime(doc.getDuration().get(0));
                        } catch (Exception ex){
                            ex.printStackTrace();
                        }
                        model.setImage(GlobalVar.gBaseUrl + "/cache-images/233x115x1/uploads/images/" + doc.getFileEncodePath());

                        Float rating = 0f;
                        try {
                            // Average rating is sum divided by count; missing or non-numeric text
                            // is caught and leaves 0.
                            rating = Float.parseFloat(doc.getRatingSum()) / Float.parseFloat(doc.getRatingCount());
                        } catch (Exception ex){
                            ex.printStackTrace();
                        }

                        try {
                            // Rounds to two places: sum 14 and count 3 give 4.6667, then
                            // Math.round(466.67) is 467, divided by 100 is 4.67, formatted as
                            // "4.67".
                            rating = (float) Math.round(rating * 100)/100;
                        } catch (Exception exception){
                            exception.printStackTrace();
                        }

                        model.setRating(String.format("%.2f", rating));
                        ictPopularCourseList.add(model);
                    }

                    setIctPopularCourseRV();

                } else {
                    if (mProgressDialog.isShowing()){
                        mProgressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<PopularCourseModel> call, Throwable t) {
                if (mProgressDialog.isShowing()){
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Replaces each ASCII digit with its Bengali digit and leaves every other character alone, so
     * "1,250" becomes "১,২৫০". The input must not be null.
     */
    private String convertEngToBng(String number){
        number = number.replace("0", "০");
        number = number.replace("1", "১");
        number = number.replace("2", "২");
        number = number.replace("3", "৩");
        number = number.replace("4", "৪");
        number = number.replace("5", "৫");
        number = number.replace("6", "৬");
        number = number.replace("7", "৭");
        number = number.replace("8", "৮");
        number = number.replace("9", "৯");

        return number;
    }

    private void setViewPager() {

        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        // The child fragment manager makes the pager's pages belong to this fragment rather than
        // the activity.
        myAdapter = new TabsPagerAdapterCourseDetail(getChildFragmentManager());
        vpPager.setAdapter(myAdapter);

    }

    /**
     * Looks up every view from the inflated layout kept in the view field, so it only works after
     * onCreateView has run.
     */
    private void initializeIDs() {
        tvCourseName = (TextView) view.findViewById(R.id.courseNameTV);
        courseDetailsTV = (TextView) view.findViewById(R.id.courseDetailsTV);

        applicableLL = (LinearLayout) view.findViewById(R.id.applicableLL);
        congratulationLL = (LinearLayout) view.findViewById(R.id.congratulationLL);

        instituteIV = (ImageView) view.findViewById(R.id.instituteIV);
        instituteNameTV = (TextView) view.findViewById(R.id.instituteNameTV);
        instituteDetailsTV = (TextView) view.findViewById(R.id.instituteDetailsTV);
        totalStudentTV = (TextView) view.findViewById(R.id.totalStudentTV);
        totalCourseTV = (TextView) view.findViewById(R.id.totalCourseTV);
        totalRunningCourseTV = (TextView) view.findViewById(R.id.totalRunningCourseTV);
        welcomeTV = (TextView) view.findViewById(R.id.welcomeTV);
        ratingTV = (TextView) view.findViewById(R.id.ratingTV);
        noRatingsTV = (TextView) view.findViewById(R.id.noRatingsTV);

        backBtnId = (ImageView) view.findViewById(R.id.backBtnId);

        objectivesRV = (RecyclerView) view.findViewById(R.id.objectivesRV);
        applicableRV = (RecyclerView) view.findViewById(R.id.applicableRV);
        instructorRV = (RecyclerView) view.findViewById(R.id.instructorRV);
        reviewRV = (RecyclerView) view.findViewById(R.id.reviewRV);
        ictPopularCourseRV = (RecyclerView) view.findViewById(R.id.ictPopularCourseRV);
        moduleRV = (RecyclerView) view.findViewById(R.id.moduleRV);
        lessonRV = (RecyclerView) view.findViewById(R.id.lessonRV);
        mExpandableList = (ExpandableListView) view.findViewById(R.id.expandable_list);

        congratulationTV = (TextView) view.findViewById(R.id.congratulationTV);
        congratulationsMessageTV = (TextView) view.findViewById(R.id.congratulationsMessageTV);

        startCourseBtn = view.findViewById(R.id.startCourseBtn);
        collectCertificateBtn = view.findViewById(R.id.collectCertificateBtn);
        objectivesLL = view.findViewById(R.id.objectivesLL);
    }

    /**
     * Fills the applicable list and the instructor list with fixed entries, starts with an empty
     * review list, and binds them at once, before any response arrives.
     */
    private void generateTempData() {

        applicableList = new ArrayList<>();
        applicableList.add(new TempObjectivesModel("নিরাপদে ইমেইল ব্যবহার করতে পারবেন"));
        applicableList.add(new TempObjectivesModel("সামাজিক যোগাযোগ মাধ্যম ব্যবহারে নিরাপদ থাকবেন"));
        applicableList.add(new TempObjectivesModel("অনলাইনে নিরাপদে আর্থিক লেনদেন করতে সক্ষম হবেন"));

        instructorList = new ArrayList<>();
        instructorList.add(new TempCourseInstructor("Sample Instructor", "ন্যাশনাল কনসাল্টেন্ট, a2i", "https://avatars.dicebear.com/api/open-peeps/Sample_Instructor.png"));
        instructorList.add(new TempCourseInstructor("Demo Trainer", "ন্যাশনাল কনসাল্টেন্ট, a2i", "https://avatars.dicebear.com/api/open-peeps/Demo%20Trainer.png"));

        reviewList = new ArrayList<>();

        setRecyclerView();
    }

    /**
     * Binds only the applicable and instructor lists; the other lists are bound when their data
     * arrives.
     */
    private void setRecyclerView() {
        setApplicableRV();
        setInstructorRV();

    }

    /**
     * A horizontal strip of unit icons and titles, ending with the certificate item added by
     * setData.
     */
    private void setModuleRV() {
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        moduleRV.setLayoutManager(linearLayoutManager);

        ModuleRecylerViewAdapter adapter = new ModuleRecylerViewAdapter(mContext, moduleList);
        moduleRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the courses that getCategoryData built, in a horizontal row.
     */
    private void setIctPopularCourseRV() {
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        ictPopularCourseRV.setLayoutManager(linearLayoutManager);

        PopularCourseRecylerViewAdapter adapter = new PopularCourseRecylerViewAdapter(mContext, ictPopularCourseList);
        ictPopularCourseRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reviews scroll horizontally; this runs only when the response had at least one comment.
     */
    private void setReviewRV() {
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        reviewRV.setLayoutManager(linearLayoutManager);

        ReviewRecylerViewAdapter adapter = new ReviewRecylerViewAdapter(mContext, reviewList);
        reviewRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Instructors are listed vertically from the fixed list.
     */
    private void setInstructorRV() {
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        instructorRV.setLayoutManager(linearLayoutManager);

        InstructorRecylerViewAdapter adapter = new InstructorRecylerViewAdapter(mContext, instructorList);
        instructorRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses the same adapter type as the objectives list.
     */
    private void setApplicableRV() {
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        applicableRV.setLayoutManager(linearLayoutManager);

        ObjectivesRecylerViewAdapter adapter = new ObjectivesRecylerViewAdapter(mContext, applicableList);
        applicableRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Called only after getCourseData assigns objectivesList. An empty list hides the section, but
     * an adapter is still bound either way.
     */
    private void setObjectiveRV(){
        try {
            if (objectivesList.size() == 0){
                objectivesLL.setVisibility(View.GONE);
            } else {
                objectivesLL.setVisibility(View.VISIBLE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        objectivesRV.setLayoutManager(linearLayoutManager);

        ObjectivesRecylerViewAdapter adapter = new ObjectivesRecylerViewAdapter(mContext, objectivesList);
        objectivesRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Exposes loadFragment through LoadFragmentInterface, so callers get the same container and
     * back stack entry as this screen's own navigation.
     */
    @Override
    public void openFragment(Fragment fragment) {
        loadFragment(fragment);
    }


    private void generateTempSyllabus() {
    }
}
