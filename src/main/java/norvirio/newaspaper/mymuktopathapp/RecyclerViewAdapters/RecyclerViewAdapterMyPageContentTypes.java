/*
 * Binds each lesson of one unit to a card. The icon and the tap action come from the content-type
 * string at the same position in contentTypes. A tap records the lesson in GlobalVar and then goes
 * one of four ways: a quiz posts a form to the question API in LoadQuiz and, on success, swaps in
 * SlidingQuizFragment; an exam swaps in StartExamFragment; an assignment shows a dialog; any other
 * type first fetches the enrolled course's syllabus through Retrofit and only then starts the
 * lesson activity. The fragment swaps need the context to be an AppCompatActivity that has a
 * frame_layout_id container.
 */
package norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Scanner;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.activity.CourseContentActivity;
import norvirio.newaspaper.mymuktopathapp.activity.DiscussionActivity;
import norvirio.newaspaper.mymuktopathapp.activity.OtherCourseContentActivity;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Course;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.EnrolledCourseDetailsModel;
import norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.exams.StartExamFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.quiz.SlidingQuizFragment;
import norvirio.newaspaper.mymuktopathapp.viewmodel.SingletonCourseViewModelFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The lessons of one unit on My Page: each row shows the lesson's title, an icon for its content
 * type and whether it is complete or downloaded. A tap opens the lesson's screen for its type and
 * keeps it as the last-read lesson.
 */
public class RecyclerViewAdapterMyPageContentTypes extends RecyclerView.Adapter<RecyclerViewAdapterMyPageContentTypes.MyViewHolder> {

    private final String unitTitle;
    /**
     * Zero-based index of the unit in the course. Lesson numbers show it one-based, and open uses
     * it to find the unit id.
     */
    private final int unitNumber;
    /**
     * Progress rows that line up with lessons by position; a row whose status is exactly the
     * string "100" marks that lesson complete.
     */
    private final ArrayList<DetailDataModelCoursesDetailContents> completeness;
    /**
     * Rows that line up with lessons by position. Each carries the content type and, for a quiz,
     * the question ids, marks, time and other load settings.
     */
    private final ArrayList<DetailDataModelCoursesDetailContents> contentTypes;
    private final Context mContext;
    /**
     * Names of downloaded lessons, matched by lesson name, so two lessons with the same name both
     * count as downloaded. This list may be null.
     */
    private final ArrayList<String> downloadedLessons;
    /**
     * The rows the adapter counts and binds; null gives no rows.
     */
    private final ArrayList<DetailDataModelCoursesDetailContents> lessons;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName, contentNumber;
        ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.textViewName = (TextView) itemView.findViewById(R.id.textViewName);
            this.contentNumber = (TextView) itemView.findViewById(R.id.contentNumber);
            this.imageView = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }

    public RecyclerViewAdapterMyPageContentTypes(String unitTitle, int unitNumber,
                                                 ArrayList<DetailDataModelCoursesDetailContents> completeness,
                                                 ArrayList<DetailDataModelCoursesDetailContents> contentTypes,
                                                 Context context, ArrayList<String> downloadedLessons,
                                                 ArrayList<DetailDataModelCoursesDetailContents> lessons) {
        this.unitTitle = unitTitle;
        this.unitNumber = unitNumber;
        this.completeness = completeness;
        this.contentTypes = contentTypes;
        this.mContext = context;
        this.downloadedLessons = downloadedLessons;
        this.lessons = lessons;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_mypage_contents, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        DetailDataModelCoursesDetailContents lesson = lessons.get(listPosition);
        // contentTypes may be shorter than lessons. A missing entry gives a null type, which shows
        // the play icon and, on tap, opens OtherCourseContentActivity.
        String type = listPosition < contentTypes.size() ? contentTypes.get(listPosition).getmContentType() : null;
        holder.textViewName.setText(lesson.getNameLesson());
        // Numbers the lesson as unit.lesson, both one-based: unit index 2 at position 0 shows
        // "3.1".
        holder.contentNumber.setText((unitNumber + 1) + "." + (listPosition + 1));
        holder.imageView.setImageResource(iconFor(type));
        // Counts as complete only when the progress row exists and its status is the exact string
        // "100"; "100.0" would not count.
        boolean complete = listPosition < completeness.size()
                && "100".equals(completeness.get(listPosition).getLessonCompletenessStatus());
        boolean downloaded = downloadedLessons != null && downloadedLessons.contains(lesson.getNameLesson());
        // Complete or downloaded lessons get full opacity and the rest get 0.8. The alpha is set
        // on every bind so a recycled view does not keep the value of an earlier row.
        holder.itemView.setAlpha(complete || downloaded ? 1f : 0.8f);
        // The type read at bind time is captured and passed on, so open does not look it up again.
        holder.itemView.setOnClickListener(v -> open(listPosition, type));
    }

    private void open(int position, String type) {
        DetailDataModelCoursesDetailContents lesson = lessons.get(position);
        // The screens opened below read the chosen lesson from GlobalVar, so these fields are set
        // before the branch and every type sees them.
        GlobalVar.gListPosition = Integer.toString(position);
        GlobalVar.gLessonId = lesson.getIdLesson();
        GlobalVar.gContentIconType = type;
        GlobalVar.gLastReadLessonTitle = lesson.getNameLesson();
        GlobalVar.gLastReadLessonCourseId = GlobalVar.gCourseIdOfThisCourse;
        if ("quiz".equalsIgnoreCase(type)) {
            // The question index and mark tally start from zero so that nothing from an earlier
            // quiz carries over.
            GlobalVar.gQuizNumber = 0;
            GlobalVar.gMultiMarkCount = 0;
            // The quiz's own row from contentTypes, not the lesson row, supplies the request
            // settings. The type can only be quiz if contentTypes has an entry at this position,
            // so this get is in range.
            new LoadQuiz(contentTypes.get(position)).execute(GlobalVar.gApiBaseUrl + "/api/question/load");
        } else if ("exam".equalsIgnoreCase(type)) {
            GlobalVar.gExamNumber = 0;
            GlobalVar.gMultiMarkCount = 0;
            show(new StartExamFragment());
        } else if ("assignment".equalsIgnoreCase(type)) {
            // An assignment opens no screen, only a message dialog.
            Dialog dialog = new Dialog(mContext, R.style.DialogCustomTheme);
            dialog.setContentView(R.layout.popupwindowforassignmentmsg);
            dialog.show();
        } else {
            // Discussion and video each have their own activity; every other type, including
            // manual_content and null, goes to OtherCourseContentActivity.
            Class<?> screen = "discussion".equalsIgnoreCase(type) ? DiscussionActivity.class
                    : "video".equalsIgnoreCase(type) ? CourseContentActivity.class : OtherCourseContentActivity.class;
            // The unit id comes from the first course detail's first unit list, indexed by
            // unitNumber. This throws if that structure is not loaded or has fewer than unitNumber
            // + 1 units.
            String unitId = GlobalVar.courseContentDetailList.get(0).getmArrayListCourseUnits().get(0).get(unitNumber).getUnitID();
            GlobalVar.currentUnitId = unitId;
            GlobalVar.currentLessonId = lesson.getIdLesson();
            // The courseID and public_uuid extras both carry the batch id.
            Intent intent = new Intent(mContext, screen)
                    .putExtra("unitId", unitId)
                    .putExtra("lesId", lesson.getIdLesson())
                    .putExtra("progress", GlobalVar.gCourseDetailCompleteness)
                    .putExtra("lessonCount", lessons.size())
                    .putExtra("courseID", GlobalVar.gBatchIdOfThisCourse)
                    .putExtra("public_uuid", GlobalVar.gBatchIdOfThisCourse);
            // The activity starts only after the syllabus request succeeds; on any failure it is
            // never started.
            openWithSyllabus(intent);
        }
    }

    /** The lesson screens move through the course's syllabus (GlobalVar, the course view model): load it first. */
    private void openWithSyllabus(Intent intent) {
        // Requests the enrolled course details with the session token and enrolment id. enqueue
        // runs the call in the background and delivers the callback on the main thread, so the
        // toasts and startActivity below run on the UI thread.
        RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class)
                .getEnrolledCourseDetails(GlobalVar.gReplacingToken, GlobalVar.gEnrolledCourseEnrollId)
                .enqueue(new Callback<EnrolledCourseDetailsModel>() {
                    @Override
                    public void onResponse(Call<EnrolledCourseDetailsModel> call, Response<EnrolledCourseDetailsModel> response) {
                        // An HTTP error status or an empty body stops the lesson from opening and
                        // shows a toast.
                        if (!response.isSuccessful() || response.body() == null) {
                            Log.d("", "onResponse: " + response.code());
                            Toast.makeText(mContext, "Could not open the lesson. Please try again.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Course course = response.body().getData().getCourse();
                        // The syllabus is stored in GlobalVar and in the shared view model before
                        // the activity starts, so the lesson screen finds it there.
                        GlobalVar.enrolledCourseSyllabus = course.getSyllabus();
                        // Any study mode other than the string "0" turns on step mode.
                        GlobalVar.isStepMode = !course.getStudyMode().equals("0");
                        SingletonCourseViewModelFactory.getInstance().getSingletonCourseViewModel().setSyllabusList(course.getSyllabus());
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onFailure(Call<EnrolledCourseDetailsModel> call, Throwable t) {
                        // A network or conversion failure also leaves the lesson closed and shows
                        // the same toast.
                        Log.d("", "onFailure: ", t);
                        Toast.makeText(mContext, "Could not open the lesson. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Replaces whatever frame_layout_id holds with the fragment, without adding to the back stack.
     * The cast throws if the adapter was given a context that is not an AppCompatActivity.
     */
    private void show(Fragment fragment) {
        ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout_id, fragment).commit();
    }

    /** Loads a quiz's questions (the ids its row holds) into GlobalVar, then starts its timed pages. */
    private class LoadQuiz extends AsyncTask<String, Void, String> {
        private final DetailDataModelCoursesDetailContents quiz;

        LoadQuiz(DetailDataModelCoursesDetailContents quiz) {
            this.quiz = quiz;
        }

        @Override
        protected String doInBackground(String... urls) {
            HttpURLConnection connection = null;
            try {
                // Sends the quiz settings as a form body in a POST, with the session token as the
                // Authorization header.
                connection = (HttpURLConnection) new URL(urls[0]).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Authorization", GlobalVar.gReplacingToken);
                connection.setDoOutput(true);
                // The id and mark lists are comma-joined strings with any leading comma cut, so
                // ",12,15" is sent as "12,15" (encoded as 12%2C15). The load source and category
                // id are sent without encoding.
                String form = "req_from=app&ques_load_from=" + quiz.getmLoadQuesFrom()
                        + "&ques_cat_id=" + quiz.getmQuesCatId()
                        + "&ques_ids=" + URLEncoder.encode(quiz.getmStrGetQuesIds().replaceFirst("^,", ""), "UTF-8")
                        + "&ques_marks=" + URLEncoder.encode(quiz.getmStrGetQuesMarks().replaceFirst("^,", ""), "UTF-8")
                        + "&ques_num=" + URLEncoder.encode(quiz.getmQuesNumStr(), "UTF-8")
                        + "&ques_limit=" + URLEncoder.encode(quiz.getmQuesLimitStr(), "UTF-8");
                // Closing the output stream completes the request body before the response is
                // read.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes("UTF-8"));
                }
                try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                    // The \A delimiter matches only at the start of the input, so next() returns
                    // the whole body as one token.
                    return scanner.useDelimiter("\\A").next();
                }
            } catch (Exception e) {
                // Any failure, including an error status that makes getInputStream throw, returns
                // null. Parsing null then throws in onPostExecute, which ends in the error toast.
                Log.e("LoadQuiz", "Loading questions failed", e);
                return null;
            } finally {
                // The connection is released on the success path and the failure path alike.
                if (connection != null) connection.disconnect();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // Built in parallel: options.get(i) holds the choices of questions.get(i).
            ArrayList<DetailDataModelCoursesDetailContents> questions = new ArrayList<>();
            ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> options = new ArrayList<>();
            try {
                // The response must be a JSON array of questions. A missing required key in any
                // question or option throws and drops the whole quiz; only an option's url may be
                // absent.
                JSONArray list = new JSONArray(result);
                for (int i = 0; i < list.length(); i++) {
                    JSONObject q = list.getJSONObject(i);
                    DetailDataModelCoursesDetailContents question = new DetailDataModelCoursesDetailContents();
                    question.setmQuizId(q.getString("id"));
                    // Only paragraph tags are removed from the title; any other markup stays.
                    question.setmQuizTitle(q.getString("title").replace("<p>", "").replace("</p>", ""));
                    question.setmSummeryDesc(q.getString("description"));
                    question.setQtype(q.getString("type"));
                    question.setQTitleType(q.getString("title_content_url"));
                    question.setQtitleTypeCat(q.getString("title_content_type"));
                    ArrayList<DetailDataModelCoursesDetailContents> choices = new ArrayList<>();
                    JSONArray o = q.getJSONArray("options");
                    for (int j = 0; j < o.length(); j++) {
                        DetailDataModelCoursesDetailContents choice = new DetailDataModelCoursesDetailContents();
                        choice.setmOptionBody(o.getJSONObject(j).getString("body"));
                        choice.setmOptionAnswer(o.getJSONObject(j).getString("answer"));
                        choice.setmOptionType(o.getJSONObject(j).getString("type"));
                        choice.setmOptionUrl(o.getJSONObject(j).optString("url"));
                        choices.add(choice);
                    }
                    questions.add(question);
                    options.add(choices);
                }
            } catch (Exception e) {
                Log.d("", "onPostExecute: ", e);
                Toast.makeText(mContext, "Could not load the quiz. Please try again.", Toast.LENGTH_SHORT).show();
                // On failure, GlobalVar keeps the questions of the previous quiz and no page
                // opens.
                return;
            }
            // The quiz pages read the questions and options from GlobalVar, so both are set before
            // the fragment is shown.
            GlobalVar.gExamParents = questions;
            GlobalVar.gOptionTItles = options;
            Bundle arguments = new Bundle();
            // Time and marks are passed as strings, as the quiz row holds them.
            arguments.putString("quiztime", quiz.getmQuizTime());
            arguments.putString("quizmarks", quiz.getmQuizMarks());
            SlidingQuizFragment fragment = new SlidingQuizFragment();
            fragment.setArguments(arguments);
            show(fragment);
        }
    }

    /**
     * Matches the type ignoring case; null and unlisted types, video among them, get the play
     * icon.
     */
    private int iconFor(String type) {
        if ("quiz".equalsIgnoreCase(type)) return R.drawable.ic_quiz;
        if ("exam".equalsIgnoreCase(type)) return R.drawable.ic_exam;
        if ("assignment".equalsIgnoreCase(type)) return R.drawable.ic_assignment;
        if ("discussion".equalsIgnoreCase(type)) return R.drawable.ic_discussion;
        if ("manual_content".equalsIgnoreCase(type)) return R.drawable.ic_manual;
        return R.drawable.ic_play_button_icon;
    }

    @Override
    public int getItemCount() {
        return lessons == null ? 0 : lessons.size();
    }
}
