/*
 * The server replacement's answers to the older "/api/..." calls that the Course, Profile and My
 * Page tabs make with raw connections. Computed from the same Store as Api.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;
import stubserver.Store.User;

import static stubserver.Api.i;
import static stubserver.Api.obj;
import static stubserver.Api.s;

class LegacyApi {

    private final StubServer server;
    private final Store store;
    private final Api api;

    LegacyApi(StubServer server) {
        this.server = server;
        this.store = server.store;
        this.api = new Api(server);
    }

    void register() {
        server.route("POST", "/api/login", false, this::login);
        server.route("GET", "/api/gamification/badges", true, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : store.badges(r.user))
                a.add(obj("badge", obj("id", i(b, "id"), "name", s(b, "name"), "icon_file_name", s(b, "icon_file_name"))));
            return Reply.ok(a);
        });
        server.route("GET", "/api/notification/all", true, r -> Reply.ok(obj("notify_infos", obj("data", store.list("notifications")))));
        server.route("POST", "/api/my-courses-enrollment-list-change", true, this::myCourses);
        server.route("GET", "/api/statistic", false, r -> Reply.ok(obj("data", obj("course", store.list("batches").size()))));
        server.route("GET", "/api/course-categories", false, r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : store.list("categories")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("image", "category-" + i(c, "id") + ".png");
                a.add(c);
            }
            return Reply.ok(obj("data", a));
        });
        server.route("GET", "/api/partners", false, r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : store.list("institutions")) {
                JsonObject in = e.getAsJsonObject();
                a.add(obj("id", i(in, "id"), "institution_name", s(in, "institution_name"),
                        "institution_name_bn", s(in, "institution_name_bn"), "username", s(in, "username")));
            }
            return Reply.ok(obj("data", a));
        });
        // a category's courses (id = category id) and a partner's courses (username = partner)
        server.route("POST", "/api/course/search/change", false, r -> courses(r, "cat_id", r.param("id")));
        server.route("POST", "/api/courses-change", false, r -> courses(r, "owner", r.param("username")));
        server.route("GET", "/api/enroll-course-details/(\\d+)", true, this::enrolledCourse);
        server.route("POST", "/api/question/load", true, this::questions);
        server.route("POST", "/api/quiz/app/(\\d+)", true, this::submit);
        server.route("POST", "/api/rating/(\\d+)", true, api::rate);
    }

    private Reply login(Request r) {
        User user = store.findUser(r.param("type").equals("2") ? r.param("phone") : r.param("email"));
        if (user == null || !user.password.equals(r.param("password")))
            return Reply.message(401, "The e-mail, phone or password is not correct.");
        JsonObject data = obj("id", user.id, "name", user.get("name"), "email", user.get("email"),
                "username", user.get("username"), "phone", user.get("phone"), "token", store.issueToken(user),
                "profilecompleteness", store.profileCompleteness(user) + ".00",
                "gamification", String.valueOf(store.points(user)),
                "UserInfo", obj("user_id", user.id, "photo_name", user.get("photo_name"), "cover_image", ""),
                "FavoriteCategoryList", new JsonArray());
        for (Map.Entry<String, Integer> count : store.courseCounts(user).entrySet())
            data.addProperty(count.getKey(), String.valueOf(count.getValue()));
        return Reply.ok(obj("data", data));
    }

    /** Course rows of the Course tab: the batches of one category or of one partner. */
    private Reply courses(Request r, String by, String key) {
        JsonArray a = new JsonArray();
        for (JsonElement e : store.list("batches")) {
            JsonObject b = e.getAsJsonObject(), course = store.course(b), owner = store.owner(b);
            boolean match = by.equals("cat_id") ? s(course, "cat_id").equals(key) : s(owner, "username").equals(key);
            if (!match) continue;
            JsonObject doc = api.doc(b);
            a.add(obj("id", i(b, "id"), "course_alias_name", s(b, "course_alias_name"),
                    "averageRating", average(doc), "institution_name_bn", s(owner, "institution_name_bn"),
                    "institution_name", s(owner, "institution_name"), "payment_status", s(b, "payment_status"),
                    "courses_for_status", s(b, "courses_for_status"), "payment_point_amount", s(b, "payment_point_amount"),
                    "logo_image", s(owner, "logo_image"), "enrolment_approval_status", "1",
                    "wishlist_status", "0", "thumnail", obj("file_encode_path", s(course, "thumbnail"))));
        }
        return Reply.ok(obj("data", a));
    }

    /** My Page's courses: every enrolment of the user with its batch and lesson counts. */
    private Reply myCourses(Request r) {
        JsonArray a = new JsonArray();
        for (Store.Enrollment e : store.enrollments) {
            if (e.user != r.user) continue;
            int lessons = 0, quizzes = 0, exams = 0, assignments = 0;
            for (JsonObject l : store.lessons(e.batch)) {
                String type = s(l, "content_type");
                if (type.equals("quiz")) quizzes++;
                else if (type.equals("exam")) exams++;
                else if (type.equals("assignment")) assignments++;
                else lessons++;
            }
            a.add(obj("id", e.id, "course_completeness", store.courseCompleteness(e),
                    "rating", e.ratingPoint, "status", e.status,
                    "Course", obj("course_alias_name", s(e.batch, "course_alias_name"),
                            "institution_name", s(store.owner(e.batch), "institution_name_bn"), "admission_status", "0",
                            "start_date", s(e.batch, "start_date"), "end_date", s(e.batch, "end_date"),
                            "thumnail", obj("file_encode_path", s(store.course(e.batch), "thumbnail")),
                            "courseStatistics", obj("total_lesson", lessons, "quiz", quizzes, "exam", exams,
                                    "assignment", assignments))));
        }
        return Reply.ok(obj("data", a));
    }

    /**
     * My Page's course details: the batch with its people, pass marks and syllabus. The syllabus
     * holds "units", "unit_count" and one object a unit under "0", "1", ...; a unit holds its
     * "lessons" and one content a lesson under "0", "1", ...
     */
    private Reply enrolledCourse(Request r) {
        Store.Enrollment e = store.enrollmentByUuidOrId(r.group(1));
        if (e == null || e.user != r.user) return Reply.message(404, "No such enrolment.");
        JsonObject b = e.batch, course = store.course(b), owner = store.owner(b);
        JsonObject syllabus = obj("units", new JsonArray(), "unit_count", b.getAsJsonArray("units").size());
        JsonArray journey = new JsonArray(), quizzes = new JsonArray(), exams = new JsonArray();
        JsonObject passMarks = obj("quiz", obj("pass_marks", "0"), "exam", obj("pass_marks", "0"));
        int u = 0;
        for (JsonElement ue : b.getAsJsonArray("units")) {
            JsonObject unit = ue.getAsJsonObject(), unitObject = obj("lessons", new JsonArray());
            syllabus.getAsJsonArray("units").add(obj("order", u + 1, "name", s(unit, "title"), "id", i(unit, "id")));
            JsonArray status = new JsonArray();
            int l = 0;
            for (JsonElement le : unit.getAsJsonArray("lessons")) {
                JsonObject lesson = le.getAsJsonObject();
                String type = s(lesson, "content_type");
                boolean done = store.complete(e, i(lesson, "id"));
                unitObject.getAsJsonArray("lessons").add(obj("id", i(lesson, "id"), "name", s(lesson, "title"), "order", l + 1, "fixed", "0"));
                unitObject.add(String.valueOf(l++), content(b, lesson));
                status.add(obj("start", done ? "1" : "0", "completeness", done ? "100" : "0"));
                if (type.equals("quiz") || type.equals("exam")) {
                    passMarks.getAsJsonObject(type).addProperty("pass_marks", s(lesson, "pass_mark"));
                    Store.Submission last = store.lastSubmission(e, i(lesson, "id"));
                    (type.equals("quiz") ? quizzes : exams).add(obj("id", i(lesson, "id"), "attempt", last == null ? 0 : last.attempt));
                }
            }
            syllabus.add(String.valueOf(u++), unitObject);
            journey.add(status);
        }
        JsonObject people = b.has("staff") ? b.getAsJsonObject("staff") : new JsonObject();
        JsonObject batch = obj("id", i(b, "id"), "featured", s(b, "featured"), "admission_status", "0",
                "start_date", s(b, "start_date"), "end_date", s(b, "end_date"), "published_status", "1",
                "details", s(course, "description"), "objective", s(course, "description"),
                "averageRating", average(api.doc(b)), "certificate_alias_name", s(b, "course_alias_name"),
                "clone_status", "0", "code", "B" + i(b, "id"), "courses_for_status", s(b, "courses_for_status"),
                "course_alias_name", s(b, "course_alias_name"), "course_motto", "", "created_at", s(b, "start_date"),
                "duration", s(b, "duration"), "enrolment_approval_status", "1", "certificate_approval_status", "1",
                "syllabus", syllabus, "marks", passMarks,
                "course", obj("course_code", "C" + i(course, "id"), "course_level", "1", "id", i(course, "id"),
                        "promovideo", "", "title", s(course, "title"), "thumnail", obj("file_encode_path", s(course, "thumbnail"))),
                "owner", obj("id", i(owner, "id"), "institution_name", s(owner, "institution_name"),
                        "created_at", s(b, "start_date"), "updated_at", s(b, "start_date")),
                "CreatedBy", obj("id", i(owner, "id"), "education_status", "1"));
        for (String role : new String[]{"Coordinator", "Facilitator", "Moderator"}) {
            JsonArray list = new JsonArray();
            if (people.has(role))
                for (JsonElement p : people.getAsJsonArray(role))
                    list.add(obj("User", obj("name", s(p.getAsJsonObject(), "name"),
                            "UserInfo", obj("photo_name", s(p.getAsJsonObject(), "photo_name")))));
            batch.add(role, list);
        }
        return Reply.ok(obj("data", obj("id", e.id, "course_completeness", store.courseCompleteness(e),
                "rating", e.ratingPoint, "exam", exams, "quiz", quizzes, "assignment", new JsonArray(),
                "journey_status", journey, "Course", batch)));
    }

    /** One lesson of the syllabus: its settings under "data", its file under "content", its questions. */
    private JsonObject content(JsonObject batch, JsonObject lesson) {
        String type = s(lesson, "content_type");
        boolean video = type.equals("video");
        JsonObject data = obj("title", s(lesson, "title"), "content_type", type, "desc", s(lesson, "description"),
                "duration", s(lesson, "duration"), "ans_rand", "0", "ques_rand", "0", "attempt", s(lesson, "max_attempt"),
                "choose_video_type", video ? "0" : "1", "choose_doc_type", "1", "external_link", s(lesson, "content_url"),
                "downloadable", "0", "forward", "1", "peer_limit", "0", "peer_review", "0", "pulse", "0", "quiz", "0",
                "time_unit", "1", "file_type", obj("pdf", "1", "excel", "0", "doc", "0", "csv", "0"));
        JsonObject c = obj("data", data);
        if (lesson.has("file")) {
            JsonObject file = lesson.getAsJsonObject("file");
            c.add("content", obj("id", i(lesson, "id"), "content_id", i(lesson, "id"), "cat_id", "0", "copy_protect", "0",
                    "cover_thumb_img", "", "created_at", s(batch, "start_date"), "created_by", "1", "deleted_at", null,
                    "description", s(lesson, "description"), "file_encode_path", s(file, "file_encode_path"),
                    "file_name", s(file, "file_main_path"), "license", "", "owner_id", "1", "paid", "0", "price", "0",
                    "shareable", "1", "size", "1", "status", "1", "tags", "", "title", s(lesson, "title"), "type", type,
                    "updated_at", s(batch, "start_date")));
        }
        if (lesson.has("questions") && !video) {
            JsonArray ids = new JsonArray(), marks = new JsonArray(), list = new JsonArray();
            int total = 0;
            for (JsonElement q : lesson.getAsJsonArray("questions")) {
                ids.add(i(q.getAsJsonObject(), "id"));
                marks.add(i(q.getAsJsonObject(), "marks"));
                total += i(q.getAsJsonObject(), "marks");
                list.add(question(q.getAsJsonObject()));
            }
            int count = ids.size();
            data.add("ques_num", obj("low", count, "medium", 0, "high", 0));
            data.add("ques_limit", obj("low", count, "medium", 0, "high", 0));
            data.addProperty("ques_load_from", "0");
            data.addProperty("ques_cat_id", "0");
            data.addProperty("marks", String.valueOf(total));
            data.addProperty("time", String.valueOf(Integer.parseInt(s(lesson, "duration")) * 60));
            data.addProperty("end_date", s(batch, "end_date"));
            c.add("ques_ids", ids);
            c.add("ques_mark_list", marks);
            c.add("ques_list", list);
        }
        return c;
    }

    /** A question as the My Page screens read it: choice questions are "multiple", a number is filled in. */
    private static JsonObject question(JsonObject q) {
        String type = s(q, "type");
        type = type.equals("mcq") || type.equals("true-false") ? "multiple" : type.equals("numeric") ? "fill-in-the-blanks" : type;
        JsonArray options = new JsonArray(), answers = q.getAsJsonArray("answers");
        for (int n = 0; n < q.getAsJsonArray("options").size(); n++) {
            JsonElement answer = answers.get(n);
            boolean right = answer.getAsJsonPrimitive().isBoolean() ? answer.getAsBoolean() : true;
            options.add(obj("body", q.getAsJsonArray("options").get(n).getAsString(), "answer", String.valueOf(right),
                    "type", "text", "url", ""));
        }
        return obj("id", i(q, "id"), "title", "<p>" + s(q, "title") + "</p>", "description", "", "type", type,
                "marks", i(q, "marks"), "title_content_url", "null", "title_content_type", "0", "options", options);
    }

    /** The questions asked for by id ("ques_ids", comma separated). */
    private Reply questions(Request r) {
        JsonArray a = new JsonArray();
        for (String id : r.param("ques_ids").split(",")) {
            JsonObject q = findQuestion(id.trim());
            if (q != null) a.add(question(q));
        }
        return Reply.ok(a);
    }

    private JsonObject findQuestion(String id) {
        for (JsonElement b : store.list("batches"))
            for (JsonObject l : store.lessons(b.getAsJsonObject()))
                if (l.has("questions"))
                    for (JsonElement q : l.getAsJsonArray("questions"))
                        if (s(q.getAsJsonObject(), "id").equals(id)) return q.getAsJsonObject();
        return null;
    }

    /**
     * A My Page quiz or exam: the app counts the marks of its choice questions ("obtain_marks"; the
     * quiz pages send none); an exam with a written question waits for the instructor (status 2).
     */
    private Reply submit(Request r) {
        Store.Enrollment e = store.enrollmentByUuidOrId(r.group(1));
        JsonObject[] found = r.param("lesson_id").matches("\\d+") ? store.lesson(Integer.parseInt(r.param("lesson_id"))) : null;
        if (e == null || e.user != r.user || found == null || found[2] != e.batch || !found[0].has("questions"))
            return Reply.json(200, obj("status", false, "message", "This lesson is not a quiz or an exam of your course."));
        JsonObject lesson = found[0];
        Store.Submission last = store.lastSubmission(e, i(lesson, "id"));
        int attempt = last == null ? 1 : last.attempt + 1;
        if (attempt > i(lesson, "max_attempt")) return Reply.json(200, obj("status", false, "message", "No attempts left."));
        double obtained = r.param("obtain_marks").matches("\\d+(\\.\\d+)?") ? Double.parseDouble(r.param("obtain_marks")) : 0, total = 0;
        boolean pending = false;
        for (JsonElement q : lesson.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            total += i(question, "marks");
            pending |= s(question, "type").equals("paragraph") || s(question, "type").equals("short-answer");
        }
        double percent = total == 0 ? 0 : obtained * 100 / total;
        Store.Submission s = store.submit(e, i(lesson, "id"), attempt, obtained, total, r.param("ques_ans_list"),
                pending ? 2 : percent >= Double.parseDouble(s(lesson, "pass_mark")) ? 1 : 0);
        return Reply.ok(obj("status", true, "attempt", attempt, "obtain_marks", obtained,
                "percentage", String.format(Locale.US, "%.2f", percent),
                "result", s.status == 2 ? "pending" : s.status == 1 ? "pass" : "fail"));
    }

    static String average(JsonObject doc) {
        int count = Integer.parseInt(s(doc, "rating_count"));
        return count == 0 ? "0" : String.valueOf(Double.parseDouble(s(doc, "rating_sum")) / count);
    }
}
