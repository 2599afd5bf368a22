/*
 * The server replacement's answers to the older "/api/..." calls that the Course, Profile and My
 * Page tabs make with raw connections. Computed from the same Store as Api.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
                    "rating", e.ratingPoint, "status", "1",
                    "Course", obj("course_alias_name", s(e.batch, "course_alias_name"),
                            "institution_name", s(store.owner(e.batch), "institution_name_bn"), "admission_status", "1",
                            "start_date", s(e.batch, "start_date"), "end_date", s(e.batch, "end_date"),
                            "thumnail", obj("file_encode_path", s(store.course(e.batch), "thumbnail")),
                            "courseStatistics", obj("total_lesson", lessons, "quiz", quizzes, "exam", exams,
                                    "assignment", assignments))));
        }
        return Reply.ok(obj("data", a));
    }

    private static String average(JsonObject doc) {
        int count = Integer.parseInt(s(doc, "rating_count"));
        return count == 0 ? "0" : String.format("%.1f", Double.parseDouble(s(doc, "rating_sum")) / count);
    }
}
