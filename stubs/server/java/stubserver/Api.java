/*
 * The server replacement's answers to the calls of the app's LearnerApiResponse and of its raw
 * connections under /learner-course, plus the certificate host, the static files and the payment
 * stand-in. Every answer is computed from Store.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;
import stubserver.Store.Enrollment;
import stubserver.Store.User;

class Api {

    private final StubServer server;
    private final Store store;

    Api(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            String k = (String) keyValues[i];
            if (v == null) o.add(k, null);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonArray arr(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    void register() {
        // ---- sign-in and password reset
        server.route("POST", "/my-account/user/login", false, r -> login(r.param("email"), r.param("password")));
        server.route("POST", "/my-account/password/reset_code", false, this::resetCode);
        server.route("GET", "/my-account/password/reset_code_verification", false, this::verifyCode);
        server.route("PUT", "/my-account/password/reset", false, this::resetPassword);

        // ---- profile
        server.route("GET", "/my-account/user/profile-info", true, r -> Reply.ok(profile(r.user)));
        server.route("POST", "/my-account/user/update-profile", true, this::updateProfile);
        server.route("GET", "/my-account/user/view-info", true, r -> Reply.ok(obj("id", r.user.id,
                "pdsid", r.user.get("pdsid"), "photo", obj("id", r.user.id, "file_encode_path", r.user.get("photo_name")))));
        server.route("GET", "/my-account/user/gamification", true, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : store.badges(r.user))
                a.add(obj("badge_id", i(b, "id"), "level", i(b, "level"), "badge",
                        obj("id", i(b, "id"), "name", s(b, "name"), "icon_file_name", s(b, "icon_file_name"))));
            return Reply.ok(a);
        });

        // ---- catalogue
        server.route("GET", "/admin-settings/categories", false, r -> Reply.ok(store.list("categories")));
        server.route("GET", "/learner-course/course-search-solr", false, this::search);
        server.route("GET", "/my-account/institutions/view_all", false, r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : store.list("institutions")) {
                JsonObject in = e.getAsJsonObject();
                a.add(obj("id", i(in, "id"), "username", s(in, "username"), "institution_name", s(in, "institution_name"),
                        "institution_name_bn", s(in, "institution_name_bn"), "logo", s(in, "logo_image")));
            }
            return Reply.ok(obj("data", a));
        });

        // ---- courses and enrolment
        server.route("GET", "/learner-course/details/([^/]+)", true, this::details);
        server.route("GET", "/learner-course/enrolled/check/([^/]+)", true, r -> {
            JsonObject batch = store.batch(r.group(1));
            Enrollment e = batch == null ? null : store.enrollment(r.user, batch);
            // the payment gateway's confirmation of a paid course creates the enrolment
            if (e == null && batch != null && store.paid.contains(s(batch, "id") + "/" + r.user.id)) e = store.enroll(r.user, batch);
            return Reply.ok(e == null ? obj("status", 0, "EnrollmentId", "")
                    : obj("status", 1, "EnrollmentId", String.valueOf(e.id), "uuid", e.uuid));
        });
        server.route("POST", "/learner-course/course-enrollment", true, this::enroll);
        server.route("POST", "/learner-course/my-courses-enrollment-list", true, this::myCourses);
        server.route("GET", "/learner-course/enroll-course-details/([^/]+)", true, this::enrolledDetails);
        server.route("POST", "/learner-course/emis-merchant-login", false, this::verifyIdentity);
        server.route("GET", "/learner-course/payment/ekpay/(\\d+)/(\\d+)", false, this::paymentPage);

        // ---- lessons
        server.route("GET", "/learner-course/content-view/(\\d+)", true, this::content);
        server.route("POST", "/learner-course/syllabus-completeness-submission", true, this::completeness);
        server.route("POST", "/learner-course/syllabus-submission", true, this::submitQuiz);
        server.route("POST", "/learner-course/content/feedback/(\\d+)", true, r -> {
            store.feedback.put(r.user.id + "/" + r.param("lesson_id"),
                    new int[]{Integer.parseInt(r.param("liked")), Integer.parseInt(r.param("disliked"))});
            return Reply.ok(obj("status", true, "message", "Feedback saved"));
        });
        server.route("POST", "/learner-course/rating/([^/]*)", true, this::rate);

        // ---- discussion
        server.route("POST", "/learner-course/discussion/get/([^/]*)", true, r -> {
            Enrollment e = store.enrollmentByUuidOrId(r.group(1));
            Store.Discussion last = null;
            for (Store.Discussion d : store.discussions)
                if (e != null && d.user == e.user && d.batchId == i(e.batch, "id")) last = d;
            return Reply.ok(last == null ? new JsonObject() : discussion(last));
        });
        server.route("POST", "/learner-course/discussion/get_all/([^/]*)", true, this::discussions);
        server.route("POST", "/learner-course/discussion/reply/(\\d+)", true, this::reply);
        server.route("POST", "/learner-course/discussion/([^/]*)", true, this::discuss);

        // ---- classes
        server.route("GET", "/classroom/schedule/view-syllabus-all", true, r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : store.list("class_sessions")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject batch = store.batch(s(c, "batch_id"));
                if (store.enrollment(r.user, batch) != null)
                    a.add(obj("id", i(c, "id"), "title", s(c, "title"), "start_date", s(c, "start_date"),
                            "batch", obj("id", i(batch, "id"), "title", s(batch, "course_alias_name"))));
            }
            return Reply.ok(obj("data", a));
        });
        server.route("GET", "/assessment/batch/view-enrolled-batches", true, r -> {
            JsonArray a = new JsonArray();
            for (Enrollment e : store.enrollments)
                if (e.user == r.user)
                    a.add(obj("course_title", s(e.batch, "course_alias_name"), "creator", s(store.owner(e.batch), "institution_name")));
            return Reply.ok(obj("data", a));
        });

        // ---- certificates
        server.route("POST", "/screenshot", true, r -> {
            Enrollment e = store.enrollmentByUuidOrId(r.param("enrolled_id"));
            if (e == null || e.user != r.user || store.certificate(e) == null)
                return Reply.message(422, "The course is not complete yet.");
            return Reply.ok(obj("url", server.url() + "/certificate/" + e.id + "/" + e.batchId()));
        });
        server.route("GET", "/api/certificate/(?:.*/)?(\\d+)/(\\d+)", true, r -> {
            Enrollment e = store.enrollmentByUuidOrId(r.group(1));
            Store.Certificate c = e == null || e.user != r.user ? null : store.certificate(e);
            if (c == null) return Reply.message(404, "No certificate.");
            return Reply.ok(obj("file_path", server.url() + "/storage/uploads/certificates/" + fileName(c),
                    "tracking_code", c.trackingCode));
        });
        server.route("POST", "/api/certificate", true, r -> {
            JsonArray a = new JsonArray();
            for (Store.Certificate c : store.certificates) {
                if (c.enrollment.user != r.user) continue;
                a.add(obj("id", c.id, "title", s(store.course(c.enrollment.batch), "title"),
                        "course_alias_name", s(c.enrollment.batch, "course_alias_name"), "file_name", fileName(c),
                        "tracking_code", c.trackingCode, "updated_at", c.created, "batch_uuid", s(c.enrollment.batch, "uuid"),
                        "enrollement_id", c.enrollment.id, "enrollement_uuid", c.enrollment.uuid));
            }
            return Reply.ok(obj("data", a));
        });
        server.route("GET", "/certificate/(\\d+)/(\\d+)", false, r -> {
            Enrollment e = store.enrollmentByUuidOrId(r.group(1));
            Store.Certificate c = e == null ? null : store.certificate(e);
            if (c == null) return Reply.message(404, "No certificate.");
            return Reply.html("<html><body><h1>Certificate</h1><p>" + e.user.get("certificate_name") + "</p><p>"
                    + s(e.batch, "course_alias_name") + "</p><p>" + c.trackingCode + "</p></body></html>");
        });

        // ---- lookup lists
        server.route("GET", "/admin-settings/divisions", false, r -> Reply.ok(store.list("divisions")));
        server.route("GET", "/admin-settings/districts/(\\d+)", false, r -> Reply.ok(children("districts", "division_id", r.group(1))));
        server.route("GET", "/admin-settings/upazilas/(\\d+)", false, r -> Reply.ok(children("upazilas", "district_id", r.group(1))));
        server.route("GET", "/admin-settings/disabilities/view", false, r -> Reply.ok(store.list("disabilities")));
        server.route("GET", "/admin-settings/education/levels", false, r -> Reply.ok(obj("data", store.list("education_levels"))));
        server.route("GET", "/admin-settings/education/degreeBylevel/(\\d+)", false, r -> Reply.ok(children("degrees", "level_id", r.group(1))));

        // ---- static files: every image is a plain placeholder; documents are a one-page PDF
        server.route("GET", "/(cache-images|public|storage)/.*\\.pdf", false, r -> Reply.bytes(
                "%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"
                        .getBytes(), "application/pdf"));
        server.route("GET", "/(cache-images|public|storage|\\d+x\\d+x\\d+)/.*", false, r -> Reply.bytes(png(), "image/png"));
    }

    private JsonArray children(String list, String parentKey, String parentId) {
        JsonArray a = new JsonArray();
        for (JsonElement e : store.list(list))
            if (s(e.getAsJsonObject(), parentKey).equals(parentId)) a.add(e);
        return a;
    }

    // ---------------------------------------------------------------- sign-in and reset

    Reply login(String emailOrPhone, String password) {
        User user = store.findUser(emailOrPhone);
        if (user == null || !user.password.equals(password))
            return Reply.message(401, "The e-mail, phone or password is not correct.");
        return Reply.ok(obj("status", true, "data", obj("id", user.id, "name", user.get("name"), "email", user.get("email"),
                "username", user.get("username"), "phone", user.get("phone"), "token", store.issueToken(user))));
    }

    private String resetTarget(Request r) {
        return r.param("email").isEmpty() ? r.param("phone") : r.param("email");
    }

    private Reply resetCode(Request r) {
        String target = resetTarget(r);
        if (store.findUser(target) == null) return Reply.message(422, "No account has this phone or e-mail.");
        store.newResetCode(target);
        return Reply.ok(obj("status", true, "message", "A code has been sent."));
    }

    private Reply verifyCode(Request r) {
        String target = resetTarget(r);
        if (!r.param("otp").equals(store.resetCodes.get(target))) return Reply.message(422, "The code is not correct.");
        store.verifiedCodes.add(target);
        return Reply.ok(obj("status", true, "message", "The code is correct."));
    }

    private Reply resetPassword(Request r) {
        String target = resetTarget(r);
        if (!store.verifiedCodes.contains(target) || !r.param("otp").equals(store.resetCodes.get(target)))
            return Reply.message(422, "The code is not correct.");
        if (r.param("password").length() < 6) return Reply.message(422, "The password must be at least 6 characters.");
        if (!r.param("password").equals(r.param("password_confirmation")))
            return Reply.message(422, "The password confirmation does not match.");
        store.findUser(target).password = r.param("password");
        store.resetCodes.remove(target);
        store.verifiedCodes.remove(target);
        return Reply.ok(obj("status", true, "message", "Your password has been changed."));
    }

    // ---------------------------------------------------------------- profile

    JsonObject profile(User user) {
        JsonObject p = user.profile.deepCopy();
        p.addProperty("completeness", store.profileCompleteness(user));
        p.addProperty("gamification_point", store.points(user));
        for (String key : new String[]{"blood_group", "about", "edu_institution", "address", "profession", "institution", "designation"})
            if (!p.has(key)) p.addProperty(key, "");
        return p;
    }

    private Reply updateProfile(Request r) {
        String[] keys = {"name", "bn_name", "certificate_name", "father_name", "mother_name", "dob", "gender", "nid",
                "disability_type_id", "education_level_id", "degree_id", "upazila_id"};
        JsonObject info = r.params.containsKey("UserInfo") ? JsonParser.parseString(r.param("UserInfo")).getAsJsonObject() : null;
        for (String key : keys) {
            String value = r.params.containsKey(key) || r.json != null && r.json.has(key) ? r.param(key)
                    : info != null && info.has(key) && !info.get(key).isJsonNull() ? info.get(key).getAsString() : null;
            if (value != null) r.user.profile.addProperty(key, value);
        }
        JsonObject upazila = store.byId("upazilas", parseInt(r.user.get("upazila_id")));
        if (upazila != null) {
            r.user.profile.addProperty("district_id", i(upazila, "district_id"));
            r.user.profile.addProperty("division_id", i(store.byId("districts", i(upazila, "district_id")), "division_id"));
        }
        return Reply.ok(obj("status", true, "message", "Profile updated."));
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---------------------------------------------------------------- catalogue

    /** One solr-style doc a batch. */
    JsonObject doc(JsonObject batch) {
        JsonObject course = store.course(batch), owner = store.owner(batch);
        double sum = 0;
        int count = 0;
        for (Enrollment e : store.enrollments)
            if (e.batch == batch && e.ratingPoint != null) {
                sum += Double.parseDouble(e.ratingPoint);
                count++;
            }
        return obj("id", s(batch, "id"), "uuid", s(batch, "uuid"), "cat_id", s(course, "cat_id"),
                "title", arr(s(course, "bn_title")), "course_alias_name", s(batch, "course_alias_name"),
                "course_alias_name_en", arr(s(batch, "course_alias_name")), "institution_name", arr(s(owner, "institution_name")),
                "institution_name_bn", s(owner, "institution_name_bn"), "institution_logo", s(owner, "logo_image"),
                "file_encode_path", s(course, "thumbnail"), "duration", arr(s(batch, "duration")),
                "description", arr(s(course, "description")), "code", arr("C-" + s(batch, "id")), "course_motto", arr(""),
                "rating_sum", String.valueOf(sum), "rating_count", String.valueOf(count),
                "enroll", String.valueOf(store.enrolledCount(batch)), "payment_status", s(batch, "payment_status"),
                "payment_point_amount", i(batch, "payment_point_amount"),
                "start_date", s(batch, "start_date"), "end_date", s(batch, "end_date"));
    }

    private Reply search(Request r) {
        List<JsonObject> found = new ArrayList<>();
        String text = r.param("search").toLowerCase();
        for (JsonElement e : store.list("batches")) {
            JsonObject b = e.getAsJsonObject(), course = store.course(b);
            if (r.param("type").equals("institution")) {
                if (!s(b, "owner_id").equals(r.param("id"))) continue;
            } else if (!r.param("id").isEmpty() && !s(course, "cat_id").equals(r.param("id"))) continue;
            if (!text.isEmpty() && !(s(b, "course_alias_name") + " " + s(course, "title") + " " + s(course, "bn_title"))
                    .toLowerCase().contains(text)) continue;
            found.add(b);
        }
        if (r.param("type").equals("favorite"))
            found.sort(Comparator.comparingInt(b -> -store.enrolledCount(b)));
        else
            found.sort(Comparator.comparingInt(b -> -i(b, "featured")));
        int start = Math.max(0, parseInt(r.param("start"))), rows = parseInt(r.param("rows"));
        JsonArray docs = new JsonArray();
        for (int k = start; k < found.size() && (rows < 0 || docs.size() < rows); k++) docs.add(doc(found.get(k)));
        return Reply.ok(obj("response", obj("numFound", found.size(), "start", start, "docs", docs)));
    }

    /** The units and lessons of a batch, with this enrolment's progress (none: all 0). */
    JsonArray syllabus(JsonObject batch, Enrollment e) {
        JsonArray units = new JsonArray();
        for (JsonElement u : batch.getAsJsonArray("units")) {
            JsonObject unit = u.getAsJsonObject();
            JsonArray lessons = new JsonArray();
            for (JsonElement l : unit.getAsJsonArray("lessons")) {
                JsonObject lesson = l.getAsJsonObject();
                JsonObject content = obj("id", s(lesson, "id"), "content_type", s(lesson, "content_type"),
                        "title", s(lesson, "title"), "description", s(lesson, "description"), "duration", s(lesson, "duration"),
                        "submitinfo", null);
                if (lesson.has("questions")) {
                    StringBuilder ids = new StringBuilder("["), marks = new StringBuilder("[");
                    int total = 0;
                    for (JsonElement q : lesson.getAsJsonArray("questions")) {
                        ids.append(ids.length() > 1 ? "," : "").append(i(q.getAsJsonObject(), "id"));
                        marks.append(marks.length() > 1 ? "," : "").append(i(q.getAsJsonObject(), "marks"));
                        total += i(q.getAsJsonObject(), "marks");
                    }
                    content.addProperty("quiz_data", ids + "]");
                    content.addProperty("quiz_marks", marks + "]");
                    content.addProperty("total_quiz_data", lesson.getAsJsonArray("questions").size());
                    content.addProperty("total_quiz_marks", total);
                    content.add("more_data_info", obj("pass_mark", s(lesson, "pass_mark"), "attempt", s(lesson, "max_attempt")));
                }
                lessons.add(obj("id", s(lesson, "id"), "parent_id", s(unit, "id"), "title", s(lesson, "title"),
                        "content_type", s(lesson, "content_type"),
                        "completeness", store.complete(e, i(lesson, "id")) ? "100" : "0", "content", content));
            }
            units.add(obj("id", s(unit, "id"), "title", s(unit, "title"),
                    "completeness", String.valueOf(e == null ? 0 : store.unitCompleteness(e, unit)), "lessons", lessons));
        }
        return units;
    }

    private JsonArray comments(JsonObject batch) {
        JsonArray a = new JsonArray();
        for (Enrollment e : store.enrollments)
            if (e.batch == batch && e.ratingPoint != null)
                a.add(obj("name", e.user.get("name"), "username", e.user.get("username"), "photo_name", e.user.get("photo_name"),
                        "rating_point", Double.parseDouble(e.ratingPoint), "feedback_comments", e.feedbackComments));
        return a;
    }

    private JsonObject ownerOf(JsonObject batch) {
        JsonObject owner = store.owner(batch);
        int courses = 0, batches = 0, enrolled = 0;
        List<Integer> seen = new ArrayList<>();
        for (JsonElement e : store.list("batches")) {
            JsonObject b = e.getAsJsonObject();
            if (i(b, "owner_id") != i(owner, "id")) continue;
            batches++;
            enrolled += store.enrolledCount(b);
            if (!seen.contains(i(b, "course_id"))) {
                seen.add(i(b, "course_id"));
                courses++;
            }
        }
        return obj("id", i(owner, "id"), "institution_name", s(owner, "institution_name"),
                "institution_name_bn", s(owner, "institution_name_bn"), "username", s(owner, "username"),
                "initial", obj("logo_image", s(owner, "logo_image"), "about", s(owner, "about"), "about_bn", s(owner, "about_bn")),
                "totalCourse", courses, "totalBatch", batches, "totalCourseEnrollment", enrolled);
    }

    private JsonObject courseOf(JsonObject batch) {
        JsonObject course = store.course(batch);
        JsonObject category = store.byId("categories", i(course, "cat_id"));
        JsonArray outcomes = new JsonArray(), requirements = new JsonArray();
        for (JsonElement o : course.getAsJsonArray("learning_outcomes")) outcomes.add(obj("value", o.getAsString()));
        for (JsonElement o : course.getAsJsonArray("requirements")) requirements.add(obj("value", o.getAsString()));
        return obj("id", i(course, "id"), "title", s(course, "title"), "bn_title", s(course, "bn_title"),
                "description", s(course, "description"), "cat_id", i(course, "cat_id"),
                "course_category", obj("id", i(category, "id"), "title", s(category, "title"), "bn_title", s(category, "bn_title")),
                "language", obj("id", 1, "title", s(course, "language")),
                "thumbnail", obj("id", i(course, "id"), "type", "image", "is_url", 0, "file_encode_path", s(course, "thumbnail"),
                        "file_main_path", s(course, "thumbnail")),
                "learning_outcomes", outcomes, "requirement", requirements);
    }

    private Reply details(Request r) {
        JsonObject batch = store.batch(r.group(1));
        if (batch == null) return Reply.message(404, "No such course.");
        JsonObject course = store.course(batch);
        int ratings = 0;
        double sum = 0;
        for (Enrollment e : store.enrollments)
            if (e.batch == batch && e.ratingPoint != null) {
                ratings++;
                sum += Double.parseDouble(e.ratingPoint);
            }
        return Reply.ok(obj("data", obj("id", i(batch, "id"), "uuid", s(batch, "uuid"), "title", s(course, "title"),
                "bn_title", s(course, "bn_title"), "course_alias_name", s(batch, "course_alias_name"),
                "course_alias_name_en", s(batch, "course_alias_name"), "study_mode", i(batch, "study_mode"),
                "courses_for_status", i(batch, "courses_for_status"), "payment_status", i(batch, "payment_status"),
                "payment_point_status", i(batch, "payment_point_status"), "payment_point_amount", i(batch, "payment_point_amount"),
                "enrollement_validation_status", s(batch, "enrollement_validation_status"),
                "start_date", s(batch, "start_date"), "end_date", s(batch, "end_date"), "duration", s(batch, "duration"),
                "totalEnroll", store.enrolledCount(batch), "averageRating", ratings == 0 ? 0 : sum / ratings,
                "totalRatingCount", ratings, "Comments", comments(batch), "ratings", new JsonArray(),
                "course_requirment", new JsonArray(), "syllabus", syllabus(batch, null),
                "course", courseOf(batch), "owner", ownerOf(batch))));
    }

    private Reply enroll(Request r) {
        JsonObject batch = store.batch(r.param("batch_id"));
        if (batch == null) return Reply.message(404, "No such course.");
        if (store.enrollment(r.user, batch) != null)
            return Reply.json(200, obj("status", false, "message", "You are already enrolled in this course."));
        if (i(batch, "courses_for_status") == 1)
            return Reply.json(200, obj("status", false, "message", "This course is restricted."));
        String today = Store.now().substring(0, 10);
        if (s(batch, "end_date").compareTo(today) < 0 || s(batch, "start_date").compareTo(today) > 0)
            return Reply.json(200, obj("status", false, "message", "Enrolment for this course is closed."));
        if (i(batch, "payment_status") == 1 && i(batch, "payment_point_status") == 1)
            return Reply.json(200, obj("status", false, "message", "This course must be paid for first."));
        Enrollment e = store.enroll(r.user, batch);
        return Reply.ok(obj("status", true, "message", "Enrolled", "data",
                obj("enrollment", obj("id", e.id, "uuid", e.uuid))));
    }

    private Reply myCourses(Request r) {
        List<Enrollment> mine = new ArrayList<>();
        for (Enrollment e : store.enrollments) if (e.user == r.user) mine.add(e);
        mine.sort(Comparator.comparing((Enrollment e) -> e.activityUpdateTime).reversed());
        JsonArray data = new JsonArray();
        for (Enrollment e : mine) {
            if (r.param("type").equals("1") && store.courseCompleteness(e) < 100) continue;
            JsonObject course = store.course(e.batch);
            JsonObject category = store.byId("categories", i(course, "cat_id"));
            data.add(obj("id", e.id, "uuid", e.uuid, "course_completeness", store.courseCompleteness(e),
                    "activity_update_time", e.activityUpdateTime, "enroll", String.valueOf(store.enrolledCount(e.batch)),
                    "Course", obj("id", i(e.batch, "id"), "uuid", s(e.batch, "uuid"),
                            "course_alias_name", s(e.batch, "course_alias_name"), "averageRating", LegacyApi.average(doc(e.batch)),
                            "course_duration", s(e.batch, "duration"), "courseCategory", obj("title", s(category, "bn_title")),
                            "owner", obj("institution_name", s(store.owner(e.batch), "institution_name_bn")),
                            "thumbnail", obj("file_encode_path", s(course, "thumbnail")))));
        }
        return Reply.ok(obj("data", data));
    }

    private Reply enrolledDetails(Request r) {
        Enrollment e = store.enrollmentByUuidOrId(r.group(1));
        if (e == null || e.user != r.user) return Reply.message(404, "No such enrolment.");
        JsonObject batch = e.batch, owner = ownerOf(batch), course = courseOf(batch);
        for (String k : new String[]{"totalCourse", "totalBatch", "totalCourseEnrollment"})
            owner.addProperty(k, owner.get(k).getAsString());
        course.addProperty("id", course.get("id").getAsString());
        course.addProperty("cat_id", course.get("cat_id").getAsString());
        course.remove("requirement");
        return Reply.ok(obj("data", obj("id", String.valueOf(e.id), "uuid", e.uuid, "status", "1",
                "course_completeness", store.courseCompleteness(e), "activity_update_time", e.activityUpdateTime,
                "attachments", new JsonArray(), "extra_ass_attempt", new JsonArray(),
                "Course", obj("id", s(batch, "id"), "uuid", s(batch, "uuid"), "title", s(store.course(batch), "title"),
                        "course_alias_name", s(batch, "course_alias_name"), "study_mode", s(batch, "study_mode"),
                        "start_date", s(batch, "start_date"), "end_date", s(batch, "end_date"),
                        "Comments", comments(batch), "ratings", new JsonArray(),
                        "UserEnroll", obj("id", String.valueOf(e.id), "uuid", e.uuid, "course_batch_id", s(batch, "id"),
                                "course_completeness", store.courseCompleteness(e), "status", "1"),
                        "owner", owner, "course", course, "syllabus", syllabus(batch, e)))));
    }

    private Reply verifyIdentity(Request r) {
        for (JsonElement e : store.list("emis_records")) {
            JsonObject rec = e.getAsJsonObject();
            if (s(rec, "pdsid").equalsIgnoreCase(r.param("pdsid")) && s(rec, "pds_type").equals(r.param("pds_type"))
                    && s(rec, "dob").equals(r.param("date_of_birth")))
                return Reply.ok(rec);
        }
        return Reply.message(404, "The ID and date of birth do not match.");
    }

    /** The payment gateway's stand-in: a page that reports the payment, unpaid unless Store.paid says so. */
    private Reply paymentPage(Request r) {
        JsonObject batch = store.batch(r.group(1));
        User user = null;
        for (User u : store.users) if (String.valueOf(u.id).equals(r.group(2))) user = u;
        boolean isPaid = store.paid.contains(r.group(1) + "/" + r.group(2));
        if (isPaid && batch != null && user != null && store.enrollment(user, batch) == null) store.enroll(user, batch);
        return Reply.html("<html><body><h2>Payment</h2><p>" + (batch == null ? "" : s(batch, "course_alias_name"))
                + ": " + i(batch, "payment_point_amount") + " BDT</p><p id=\"status\">" + (isPaid ? "Paid" : "Unpaid")
                + "</p></body></html>");
    }

    // ---------------------------------------------------------------- lessons

    private Reply content(Request r) {
        JsonObject[] found = store.lesson(Integer.parseInt(r.group(1)));
        if (found == null) return Reply.message(404, "No such lesson.");
        JsonObject lesson = found[0];
        Enrollment e = store.enrollment(r.user, found[2]);
        int id = i(lesson, "id");
        int[] fb = store.feedback.get(r.user.id + "/" + id);
        JsonArray quiz = new JsonArray();
        int total = 0;
        if (lesson.has("questions")) {
            for (JsonElement q : lesson.getAsJsonArray("questions")) {
                JsonObject question = q.getAsJsonObject();
                JsonArray options = new JsonArray(), answers = new JsonArray();
                int seq = 1;
                for (JsonElement o : question.getAsJsonArray("options"))
                    options.add(obj("body", o.getAsString(), "content", "", "content_type", "text", "content_is_url", 0,
                            "seq", String.valueOf(seq++), "matchedseq", "", "setup", ""));
                for (JsonElement a : question.getAsJsonArray("answers")) answers.add(obj("answer", a.getAsString()));
                quiz.add(obj("id", i(question, "id"), "title", s(question, "title"), "type", s(question, "type"),
                        "marks", i(question, "marks"), "options", options.toString(), "answer", answers.toString()));
                total += i(question, "marks");
            }
        }
        JsonObject files = null;
        if (lesson.has("file")) {
            JsonObject f = lesson.getAsJsonObject("file");
            files = obj("id", id, "type", s(lesson, "content_type"), "is_url", 0,
                    "file_encode_path", s(f, "file_encode_path"), "file_main_path", s(f, "file_main_path"));
        }
        Store.Submission last = e == null ? null : store.lastSubmission(e, id);
        JsonObject submitinfo = last == null ? null : obj("id", last.id, "syllabus_id", id, "course_enrollment_id", e.id,
                "course_batch_id", e.batchId(), "attempt", last.attempt, "status", last.status,
                "obtain_marks", String.valueOf(last.obtained), "total_marks", (int) last.total,
                "pass_mark", parseInt(s(lesson, "pass_mark")), "answers", last.answers,
                "created_at", last.created, "updated_at", last.created);
        return Reply.ok(obj("data", obj("id", id, "title", s(lesson, "title"), "description", s(lesson, "description"),
                "content_type", s(lesson, "content_type"), "duration", s(lesson, "duration"),
                "instruction", lesson.has("instruction") ? s(lesson, "instruction") : null,
                "content_url", lesson.has("content_url") ? s(lesson, "content_url") : files == null ? null
                        : server.url() + "/public/storage/uploads/documents/" + s(files, "file_main_path"),
                "content_or_url", lesson.has("content_or_url") ? i(lesson, "content_or_url") : 0,
                "files", files, "owner_id", i(found[2], "owner_id"), "completeness", store.complete(e, id) ? 100 : 0,
                "UserFeedback", fb == null ? null : obj("liked", fb[0], "disliked", fb[1]),
                "total_quiz_data", quiz.size(), "total_quiz_marks", total,
                "more_data_info", obj("pass_mark", lesson.has("pass_mark") ? s(lesson, "pass_mark") : "0",
                        "attempt", lesson.has("max_attempt") ? i(lesson, "max_attempt") : 0, "pass_mark_type", 1,
                        "random_question", "0", "time_pulse", "0"),
                "quiz", quiz, "submitinfo", submitinfo)));
    }

    private Reply completeness(Request r) {
        JsonObject[] found = store.lesson(parseInt(r.param("lesson_id")));
        if (found == null) return Reply.message(404, "No such lesson.");
        Enrollment e = store.enrollmentByUuidOrId(r.param("enroll_id"));
        if (e == null || e.user != r.user) e = store.enrollment(r.user, found[2]);
        if (e == null) return Reply.message(403, "You are not enrolled in this course.");
        store.completeLesson(e, i(found[0], "id"));
        return Reply.ok(obj("status", true, "message", "Completed", "course_completeness", store.courseCompleteness(e),
                "unit_completeness", store.unitCompleteness(e, found[1])));
    }

    private Reply submitQuiz(Request r) {
        JsonObject[] found = store.lesson(parseInt(r.param("syllabus_id")));
        if (found == null || !found[0].has("questions"))
            return Reply.json(200, obj("status", false, "message", "This lesson is not a quiz or an exam."));
        JsonObject lesson = found[0];
        Enrollment e = store.enrollment(r.user, found[2]);
        if (e == null) return Reply.json(200, obj("status", false, "message", "You are not enrolled in this course."));
        Store.Submission last = store.lastSubmission(e, i(lesson, "id"));
        int attempt = last == null ? 1 : last.attempt + 1;
        if (attempt > i(lesson, "max_attempt")) return Reply.json(200, obj("status", false, "message", "No attempts left."));
        JsonObject answers = r.param("answers").isEmpty() ? new JsonObject() : JsonParser.parseString(r.param("answers")).getAsJsonObject();
        double obtained = 0, total = 0;
        for (JsonElement q : lesson.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            total += i(question, "marks");
            JsonElement a = answers.get(s(question, "id"));
            if (a != null && a.getAsBoolean()) obtained += i(question, "marks");
        }
        double percent = total == 0 ? 0 : obtained * 100 / total;
        Store.Submission s = store.submit(e, i(lesson, "id"), attempt, obtained, total, answers.toString(),
                percent >= Double.parseDouble(s(lesson, "pass_mark")) ? 1 : 0);
        return Reply.ok(obj("status", true, "message", String.format(Locale.US, "%s (%.2f%%)", s.status == 1 ? "You passed" : "You did not pass", percent)));
    }

    Reply rate(Request r) {
        Enrollment e = store.enrollmentByUuidOrId(r.group(1));
        if (e == null || e.user != r.user) return Reply.message(404, "No such enrolment.");
        boolean first = e.ratingPoint == null;
        e.ratingPoint = r.param("rating_point");
        e.feedbackComments = r.param("feedback_comments");
        return Reply.ok(obj("status", true, "api_info", first ? "Ratting Save" : "Ratting Update",
                "message", first ? "Your rating is saved." : "Your rating is updated."));
    }

    // ---------------------------------------------------------------- discussion

    private JsonObject discussion(Store.Discussion d) {
        JsonArray replies = new JsonArray();
        for (Store.Discussion reply : d.replies)
            replies.add(obj("id", reply.id, "user_name", reply.user.get("name"), "comments", reply.comments));
        return obj("id", d.id, "user_name", d.user.get("name"), "comments", d.comments, "replies", replies);
    }

    private Reply discuss(Request r) {
        JsonObject[] found = store.lesson(parseInt(r.param("lesson_id")));
        if (found == null) return Reply.message(404, "No such lesson.");
        if (r.param("comments").trim().isEmpty()) return Reply.message(422, "The comment is empty.");
        Store.Discussion d = new Store.Discussion();
        d.id = store.newId();
        d.batchId = i(found[2], "id");
        d.lessonId = i(found[0], "id");
        d.unitId = i(found[1], "id");
        d.user = r.user;
        d.comments = r.param("comments");
        store.discussions.add(d);
        // taking part in a discussion lesson completes it
        Enrollment e = store.enrollment(r.user, found[2]);
        if (e != null) store.completeLesson(e, d.lessonId);
        return Reply.ok(obj("status", true, "message", "Comment posted."));
    }

    private Reply discussions(Request r) {
        JsonArray a = new JsonArray();
        for (Store.Discussion d : store.discussions)
            if (String.valueOf(d.lessonId).equals(r.param("lesson_id"))) a.add(discussion(d));
        return Reply.ok(obj("data", a));
    }

    private Reply reply(Request r) {
        for (Store.Discussion d : store.discussions) {
            if (d.id != Integer.parseInt(r.group(1))) continue;
            if (r.param("comments").trim().isEmpty()) return Reply.message(422, "The reply is empty.");
            Store.Discussion reply = new Store.Discussion();
            reply.id = store.newId();
            reply.user = r.user;
            reply.comments = r.param("comments");
            d.replies.add(reply);
            return Reply.ok(obj("status", true, "message", "Reply posted."));
        }
        return Reply.message(404, "No such comment.");
    }

    static String fileName(Store.Certificate c) {
        return c.enrollment.id + "-" + c.enrollment.batchId() + ".png";
    }

    /** A 16 x 16 placeholder image in one colour. */
    static byte[] png() {
        try {
            java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
            for (int y = 0; y < 16; y++) {
                raw.write(0);
                for (int x = 0; x < 16; x++) raw.write(new byte[]{(byte) 0x9C, (byte) 0x27, (byte) 0xB0});
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            byte[] buf = new byte[4096];
            int n = deflater.deflate(buf);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes();
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
