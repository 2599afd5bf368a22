/*
 * The state of the server replacement (see StubServer): the seeded catalogue and users from
 * seed.json, and everything the app's calls change (tokens, enrolments, progress, submissions,
 * feedback, ratings, discussions, certificates, reset codes, profile edits). Every answer is
 * computed from here.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {

    public static class User {
        public final int id;
        public final JsonObject profile;
        public String password;

        User(JsonObject profile) {
            this.id = profile.get("id").getAsInt();
            this.password = profile.remove("password").getAsString();
            this.profile = profile;
        }

        public String get(String key) {
            JsonElement e = profile.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    public static class Enrollment {
        public final int id;
        public final String uuid = "e-" + UUID.randomUUID();
        public final User user;
        public final JsonObject batch;
        public String activityUpdateTime = now();
        public final Map<Integer, Integer> progress = new HashMap<>();
        public String ratingPoint;
        public String feedbackComments;
        /** "1" approved; "0" waits for the course admin's approval. */
        public String status = "1";

        Enrollment(int id, User user, JsonObject batch) {
            this.id = id;
            this.user = user;
            this.batch = batch;
        }

        public int batchId() {
            return batch.get("id").getAsInt();
        }
    }

    public static class Submission {
        public int id, lessonId, attempt, status;
        public double obtained, total;
        public String answers, created;
        public Enrollment enrollment;
    }

    public static class Discussion {
        public int id, batchId, lessonId, unitId;
        public User user;
        public String comments;
        public final List<Discussion> replies = new ArrayList<>();
    }

    public static class Certificate {
        public int id;
        public Enrollment enrollment;
        public String trackingCode, created;
    }

    public final JsonObject seed;
    public final List<User> users = new ArrayList<>();
    public final Map<String, User> tokens = new HashMap<>();
    public final List<Enrollment> enrollments = new ArrayList<>();
    public final List<Submission> submissions = new ArrayList<>();
    public final Map<String, int[]> feedback = new HashMap<>();
    public final List<Discussion> discussions = new ArrayList<>();
    public final List<Certificate> certificates = new ArrayList<>();
    /** The reset code last "sent" to each phone or e-mail: kept here instead of being delivered. */
    public final Map<String, String> resetCodes = new HashMap<>();
    public final Set<String> verifiedCodes = new HashSet<>();
    /** "batchId/userId" pairs the payment gateway reports paid. The stand-in never adds any. */
    public final Set<String> paid = new HashSet<>();
    private int nextId = 100;
    private final SecureRandom random = new SecureRandom();

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement u : seed.getAsJsonArray("users")) users.add(new User(u.getAsJsonObject()));
    }

    static Store seeded() {
        return new Store(JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    int newId() {
        return nextId++;
    }

    // ---- users and tokens

    public User findUser(String emailOrPhone) {
        for (User u : users)
            if (!emailOrPhone.isEmpty() && (emailOrPhone.equalsIgnoreCase(u.get("email")) || emailOrPhone.equals(u.get("phone"))))
                return u;
        return null;
    }

    String issueToken(User user) {
        for (Map.Entry<String, User> e : tokens.entrySet()) if (e.getValue() == user) return e.getKey();
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    User userForToken(String header) {
        if (header == null) return null;
        return tokens.get(header.replaceFirst("^Bearer ", "").trim());
    }

    String newResetCode(String target) {
        String code = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        resetCodes.put(target, code);
        verifiedCodes.remove(target);
        return code;
    }

    // ---- catalogue

    public JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    public JsonObject byId(String list, int id) {
        for (JsonElement e : list(list)) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** A batch by its numeric id or its uuid. */
    public JsonObject batch(String idOrUuid) {
        for (JsonElement e : list("batches")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("uuid").getAsString().equals(idOrUuid) || b.get("id").getAsString().equals(idOrUuid)) return b;
        }
        return null;
    }

    public JsonObject course(JsonObject batch) {
        return byId("courses", batch.get("course_id").getAsInt());
    }

    public JsonObject owner(JsonObject batch) {
        return byId("institutions", batch.get("owner_id").getAsInt());
    }

    public List<JsonObject> lessons(JsonObject batch) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement u : batch.getAsJsonArray("units"))
            for (JsonElement l : u.getAsJsonObject().getAsJsonArray("lessons")) all.add(l.getAsJsonObject());
        return all;
    }

    /** The lesson and, as "unit_id", its unit; with "batch" its batch. */
    public JsonObject[] lesson(int lessonId) {
        for (JsonElement b : list("batches"))
            for (JsonElement u : b.getAsJsonObject().getAsJsonArray("units"))
                for (JsonElement l : u.getAsJsonObject().getAsJsonArray("lessons"))
                    if (l.getAsJsonObject().get("id").getAsInt() == lessonId)
                        return new JsonObject[]{l.getAsJsonObject(), u.getAsJsonObject(), b.getAsJsonObject()};
        return null;
    }

    // ---- enrolments and progress

    public Enrollment enrollment(User user, JsonObject batch) {
        for (Enrollment e : enrollments) if (e.user == user && e.batch == batch) return e;
        return null;
    }

    public Enrollment enrollmentByUuidOrId(String key) {
        for (Enrollment e : enrollments) if (e.uuid.equals(key) || String.valueOf(e.id).equals(key)) return e;
        return null;
    }

    public Enrollment enroll(User user, JsonObject batch) {
        Enrollment e = new Enrollment(newId(), user, batch);
        enrollments.add(e);
        return e;
    }

    public int enrolledCount(JsonObject batch) {
        int n = 0;
        for (Enrollment e : enrollments) if (e.batch == batch) n++;
        return n;
    }

    public boolean complete(Enrollment e, int lessonId) {
        return e != null && e.progress.getOrDefault(lessonId, 0) >= 100;
    }

    /** Share of the unit's lessons that are complete, 0 to 100. */
    public int unitCompleteness(Enrollment e, JsonObject unit) {
        JsonArray lessons = unit.getAsJsonArray("lessons");
        int done = 0;
        for (JsonElement l : lessons) if (complete(e, l.getAsJsonObject().get("id").getAsInt())) done++;
        return lessons.size() == 0 ? 0 : Math.round(done * 100f / lessons.size());
    }

    public int courseCompleteness(Enrollment e) {
        List<JsonObject> lessons = lessons(e.batch);
        int done = 0;
        for (JsonObject l : lessons) if (complete(e, l.get("id").getAsInt())) done++;
        return lessons.isEmpty() ? 0 : Math.round(done * 100f / lessons.size());
    }

    /** Marks a lesson complete; a course that reaches 100% gets its certificate. */
    public void completeLesson(Enrollment e, int lessonId) {
        e.progress.put(lessonId, 100);
        e.activityUpdateTime = now();
        if (courseCompleteness(e) == 100 && certificate(e) == null) {
            Certificate c = new Certificate();
            c.id = newId();
            c.enrollment = e;
            c.created = now().substring(0, 10);
            StringBuilder code = new StringBuilder();
            String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            for (int i = 0; i < 8; i++) code.append(chars.charAt(random.nextInt(chars.length())));
            c.trackingCode = code.toString();
            certificates.add(c);
        }
    }

    public Certificate certificate(Enrollment e) {
        for (Certificate c : certificates) if (c.enrollment == e) return c;
        return null;
    }

    public Submission lastSubmission(Enrollment e, int lessonId) {
        Submission last = null;
        for (Submission s : submissions) if (s.enrollment == e && s.lessonId == lessonId) last = s;
        return last;
    }

    /** Keeps an attempt at a quiz or exam; a passed one (status 1) completes its lesson. */
    public Submission submit(Enrollment e, int lessonId, int attempt, double obtained, double total, String answers, int status) {
        Submission s = new Submission();
        s.id = newId();
        s.enrollment = e;
        s.lessonId = lessonId;
        s.attempt = attempt;
        s.obtained = obtained;
        s.total = total;
        s.answers = answers;
        s.created = now();
        s.status = status;
        submissions.add(s);
        if (status == 1) completeLesson(e, lessonId);
        return s;
    }

    // ---- points and badges

    public int points(User user) {
        int points = 0;
        for (Enrollment e : enrollments) {
            if (e.user != user) continue;
            for (int p : e.progress.values()) if (p >= 100) points += 10;
            if (courseCompleteness(e) == 100) points += 100;
        }
        for (Submission s : submissions) if (s.enrollment.user == user && s.status == 1) points += 20;
        return points;
    }

    /** The badges the user has earned, in the seed's order. */
    public List<JsonObject> badges(User user) {
        boolean enrolled = false, lesson = false, quiz = false, course = false;
        for (Enrollment e : enrollments) {
            if (e.user != user) continue;
            enrolled = true;
            lesson |= e.progress.values().stream().anyMatch(p -> p >= 100);
            course |= courseCompleteness(e) == 100;
        }
        for (Submission s : submissions) quiz |= s.enrollment.user == user && s.status == 1;
        List<JsonObject> earned = new ArrayList<>();
        for (JsonElement b : list("badges")) {
            String rule = b.getAsJsonObject().get("rule").getAsString();
            if (rule.equals("enrolled") && enrolled || rule.equals("lesson") && lesson
                    || rule.equals("quiz") && quiz || rule.equals("course") && course)
                earned.add(b.getAsJsonObject());
        }
        return earned;
    }

    /** Share of the profile fields that are filled, 0 to 100. */
    public int profileCompleteness(User user) {
        String[] keys = {"name", "bn_name", "certificate_name", "email", "phone", "father_name", "mother_name", "dob",
                "nid", "gender", "education_level_id", "degree_id", "upazila_id", "profession_area", "photo_name"};
        int filled = 0;
        for (String k : keys) if (!user.get(k).isEmpty()) filled++;
        return Math.round(filled * 100f / keys.length);
    }

    public Map<String, Integer> courseCounts(User user) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        int running = 0, completed = 0, incomplete = 0, total = 0;
        String today = now().substring(0, 10);
        for (Enrollment e : enrollments) {
            if (e.user != user) continue;
            total++;
            boolean ended = e.batch.get("end_date").getAsString().compareTo(today) < 0;
            if (courseCompleteness(e) == 100) completed++;
            else if (ended) incomplete++;
            else running++;
        }
        counts.put("RunningT", running);
        counts.put("CourseCompleted", completed);
        counts.put("IncompletedT", incomplete);
        counts.put("TotalEnrollment", total);
        return counts;
    }
}
