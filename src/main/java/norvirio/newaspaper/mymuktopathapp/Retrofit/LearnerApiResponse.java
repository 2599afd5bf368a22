/*
 * Declares the Retrofit HTTP contract for the learner side of the app: login and password reset,
 * profile, enrollment, course search and details, lesson content and progress, certificates,
 * ratings and discussions. Retrofit builds the implementation from these annotations, and each
 * method returns an unexecuted Call that the caller runs with execute or enqueue. Relative paths
 * resolve against the base URL of the Retrofit instance, while the absolute certificate and
 * institution URLs bypass it. Authenticated endpoints take the whole Authorization header value as
 * a string, so the caller owns its format.
 */
package norvirio.newaspaper.mymuktopathapp.Retrofit;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import norvirio.newaspaper.mymuktopathapp.models.category.CourseCategoryModel;
import norvirio.newaspaper.mymuktopathapp.models.certificate.CertificateModel;
import norvirio.newaspaper.mymuktopathapp.models.classroom.all_class.AllClassModel;
import norvirio.newaspaper.mymuktopathapp.models.classroom.my_class.MyClassModel;
import norvirio.newaspaper.mymuktopathapp.models.conten_view.ContentModel;
import norvirio.newaspaper.mymuktopathapp.models.course_details.CourseDetailsModel;
import norvirio.newaspaper.mymuktopathapp.models.discussion.Datum;
import norvirio.newaspaper.mymuktopathapp.models.discussion.DiscussionModel;
import norvirio.newaspaper.mymuktopathapp.models.edu_degree.Degree;
import norvirio.newaspaper.mymuktopathapp.models.edu_level.Level;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.EnrolledCourseDetailsModel;
import norvirio.newaspaper.mymuktopathapp.models.popular_courses.PopularCourseModel;
import norvirio.newaspaper.mymuktopathapp.models.profile.Profile;
import norvirio.newaspaper.mymuktopathapp.models.profile_model.ProfileModel;
import norvirio.newaspaper.mymuktopathapp.models.search_model.SearchModel;
import norvirio.newaspaper.mymuktopathapp.models.user_info_model.UserInfoDataModel;
import norvirio.newaspaper.mymuktopathapp.models.user_profile_badge.BadgeModel;
import norvirio.newaspaper.mymuktopathapp.models.verify_data_model.VerifyDataModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Methods returning JsonObject or JsonArray leave parsing to the caller, while those typed with
 * model classes need a converter on the Retrofit instance that can build those models from the
 * response body.
 */
public interface LearnerApiResponse {

    //region Auth

    @FormUrlEncoded
    @POST("my-account/user/login")
    Call<JsonObject> getLoginResponse(
            @Field("email") String email,
            @Field("password") String password
    );

    /**
     * Uses the same profile-info path as getProfileData but parses into ProfileModel, and sends
     * only the headers in the map, so any Authorization value must be put there.
     */
    @GET("my-account/user/profile-info")
    Call<ProfileModel> getProfileResponse(
            @HeaderMap Map<String, String> headers
    );

    /**
     * A form PUT where Retrofit leaves out any field whose value is null, so a caller resetting by
     * phone alone can pass null for email, and the reverse.
     */
    @FormUrlEncoded
    @PUT("my-account/password/reset")
    Call<JsonObject> resetPassword(
            @Field("phone") String phone,
            @Field("email") String email,
            @Field("otp") String otp,
            @Field("password") String password,
            @Field("password_confirmation") String confirmPassword
    );
    //endregion

    //region Profile

    @GET("my-account/user/profile-info")
    Call<Profile> getProfileData(@Header("Authorization") String Authorization);

    /**
     * No user id is sent; only the Authorization header identifies whose info is returned.
     */
    @GET("my-account/user/view-info")
    Call<UserInfoDataModel> getUserInfo(
            @Header("Authorization") String Authorization
    );

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment the
     * base URL carries, unlike paths written without the slash.
     */
    @FormUrlEncoded
    @POST("/learner-course/course-enrollment")
    Call<JsonObject> enrollUserToCourse(
            @Header("Authorization") String Authorization,
            @Field("batch_id") String batchId
    );

    /**
     * Not form-encoded: the converter serializes the JsonObject as the request body, so its keys
     * must match what the server reads.
     */
    @POST("my-account/user/update-profile")
    Call<JsonObject> updateProfile(
            @Header("Authorization") String Authorization,
            @Body() JsonObject profileData
    );
    //endregion

    //region CourseCardAndDetails

    @FormUrlEncoded
    @POST("learner-course/my-courses-enrollment-list")
    Call<JsonObject> getAllEnrolledCourse(
            @Header("Authorization") String Authorization,
            @Field("page") String page,
            @Field("type") String type
    );

    /**
     * Hits the same search endpoint as postSearchResponse but without the leading slash, search
     * text or start offset; rows and id are strings, so numbers must be converted by the caller.
     */
    @GET("learner-course/course-search-solr")
    Call<PopularCourseModel> getPopularCourse(
            @Query("id") String id,
            @Query("type") String type,
            @Query("rows") String row
    );

    /**
     * encoded = true inserts courseId verbatim, so an id such as 12/34 produces the path
     * details/12/34 instead of an escaped single segment.
     */
    @GET("learner-course/details/{courseId}")
    Call<CourseDetailsModel> getCourseDetails(
            @Header("Authorization") String Authorization,
            @Path(value = "courseId", encoded = true) String courseId
    );

    /**
     * Same unescaped path handling as getCourseDetails, but the body is parsed into
     * EnrolledCourseDetailsModel.
     */
    @GET("learner-course/enroll-course-details/{courseId}")
    Call<EnrolledCourseDetailsModel> getEnrolledCourseDetails(
            @Header("Authorization") String Authorization,
            @Path(value = "courseId", encoded = true) String courseId
    );

    /**
     * The raw JSON is returned, and the caller reads the enrollment result from it.
     */
    @GET("learner-course/enrolled/check/{batchId}")
    Call<JsonObject> checkEnrollment(
            @Header("Authorization") String Authorization,
            @Path(value = "batchId", encoded = true) String batchId
    );

    @GET
    Call<JsonObject> getCourseSyllabus(
            @Header("Authorization") String Authorization,
            @Url String url
    );
    //endregion

    //region Search

    @GET("/learner-course/course-search-solr")
    Call<SearchModel> postSearchResponse(
            @Query("id") String courseId,
            @Query("rows") String rows,
            @Query("search") String searchString,
            @Query("start") String start,
            @Query("type") String courseType
    );
    //endregion

    //region Classroom

    @GET("assessment/batch/view-enrolled-batches")
    Call<AllClassModel> getAllClassData(@Header("Authorization") String Authorization);

    /**
     * Both classroom calls send only the Authorization header, with no id or paging parameters.
     */
    @GET("classroom/schedule/view-syllabus-all")
    Call<MyClassModel> getCurrentClassData(@Header("Authorization") String Authorization);
    //endregion

    //region Category

    @GET("admin-settings/categories?pagination=none")
    Call<List<CourseCategoryModel>> getCategories();
    //endregion

    //region Education

    @GET("admin-settings/education/levels")
    Call<Level> getEducationLevels();

    /**
     * The query string is part of the template, so pagination=none is sent on every call; levelId
     * is inserted unescaped.
     */
    @GET("admin-settings/education/degreeBylevel/{level_id}?pagination=none")
    Call<List<Degree>> getEducationDegree(
            @Path(value = "level_id", encoded = true) String levelId
    );

    /**
     * The response array is mapped directly to a list of BadgeModel.
     */
    @GET("my-account/user/gamification")
    Call<List<BadgeModel>> getGamification(
            @Header("Authorization") String authorization
    );
    //endregion

    //region Location

    @GET("admin-settings/disabilities/view")
    Call<JsonArray> getDisabilities();

    /**
     * getDistricts takes a division id and getUpazilas a district id, so each level must be
     * fetched before the next can be requested.
     */
    @GET("admin-settings/divisions")
    Call<JsonArray> getDivisions();

    /**
     * Without encoded = true, Retrofit percent-encodes divisionId, unlike the encoded course and
     * lesson ids.
     */
    @GET("admin-settings/districts/{division_id}")
    Call<JsonArray> getDistricts(
            @Path("division_id") String divisionId
    );

    /**
     * districtId is percent-encoded the same way before it goes into the path.
     */
    @GET("admin-settings/upazilas/{district_id}")
    Call<JsonArray> getUpazilas(
            @Path("district_id") String districtId
    );

    /**
     * An absolute URL in the annotation overrides the base URL, so this call goes to this host
     * whatever the Retrofit instance points at.
     */
    @GET("https://api.muktopaath.gov.bd/my-account/institutions/view_all")
    Call<JsonObject> getInstituions();
    //endregion

    //region CourseContent

    @GET("learner-course/content-view/{lessonId}")
    Call<ContentModel> getLessonContent(
            @Header("Authorization") String Authorization,
            @Path(value = "lessonId", encoded = true) String lessonId
    );

    /**
     * Same endpoint as getLessonContent; returning JsonObject skips model binding and leaves the
     * caller to read fields from the raw JSON.
     */
    @GET("learner-course/content-view/{lessonId}")
    Call<JsonObject> getOptimizedLessonContent(
            @Header("Authorization") String Authorization,
            @Path(value = "lessonId", encoded = true) String lessonId
    );

    /**
     * Enroll, lesson and unit progress go together in one form post, all as strings; a null value
     * is left out of the body.
     */
    @FormUrlEncoded
    @POST("learner-course/syllabus-completeness-submission")
    Call<JsonObject> submitCompleteness(
            @Header("Authorization") String Authorization,
            @Field("enroll_completeness") String enrollCompleteness,
            @Field("enroll_id") String enrollId,
            @Field("lesson_completeness") String lessonCompleteness,
            @Field("lesson_id") String lessonId,
            @Field("unit_completeness") String unitCompleteness,
            @Field("unit_id") String unitId
    );

    /**
     * The leading slash resolves from the host root. answers and ques_ids are single string
     * fields, so any list must already be joined in the format the server parses, and marks and
     * obtain_marks are likewise strings.
     */
    @FormUrlEncoded
    @POST("/learner-course/syllabus-submission")
    Call<JsonObject> submitQuiz(
            @Header("Authorization") String Authorization,
            @Field("answers") String answer,
            @Field("completeness") String completeness,
            @Field("marks") String marks,
            @Field("obtain_marks") String obtainMarks,
            @Field("ques_ids") String quizIds,
            @Field("status") String status,
            @Field("syllabus_id") String syllabusId
    );

    /**
     * Mixes a path segment with form fields: batchId goes into the URL unescaped and the rest into
     * the body, with liked and disliked sent as their decimal text, for example 1 and 0.
     */
    @FormUrlEncoded
    @POST("learner-course/content/feedback/{batchId}")
    Call<JsonObject> submitFeedback(
            @Header("Authorization") String Authorization,
            @Field("action_type") String actionType,
            @Field("disliked") int disliked,
            @Field("lesson_id") String lessonId,
            @Field("liked") int liked,
            @Field("unit_id") String unitId,
            @Path(value = "batchId", encoded = true) String batchId
    );
    //endregion

    //region User_Certificate

    @GET("https://certificate.muktopaath.gov.bd/api/certificate/{enrollment_id}/{batch_id}")
    Call<JsonObject> getUpdatedCertificateInfo(
            @Header("Authorization") String Authorization,
            @Path(value = "enrollment_id", encoded = true) String enrollmentId,
            @Path(value = "batch_id", encoded = true) String batchId
    );

    /**
     * page goes on the URL as a query parameter while query and user_id go in the form body, and
     * the absolute URL skips the base URL.
     */
    @FormUrlEncoded
    @POST("https://certificate.muktopaath.gov.bd/api/certificate")
    Call<CertificateModel> getCertificateList(
            @Header("Authorization") String Authorization,
            @Query("page") String page,
            @Field("query") String query,
            @Field("user_id") String userId
    );

    /**
     * Posts to the absolute screenshot host, not the base URL, with url, enrolled_id, batch_id and
     * status all as form fields.
     */
    @FormUrlEncoded
    @POST("https://certificate.muktopaath.gov.bd/screenshot")
    Call<JsonObject> getUserCertificateInfo(
            @Header("Authorization") String Authorization,
            @Field("url") String url,
            @Field("enrolled_id") String enrolledId,
            @Field("batch_id") String batchId,
            @Field("status") String status
    );

    /**
     * Retrofit does not care about annotation order; rating_point is a string, so a numeric rating
     * must be formatted by the caller.
     */
    @POST("learner-course/rating/{enroll_id}")
    @FormUrlEncoded
    Call<JsonObject> postRatingResponse(
            @Header("Authorization") String Authorization,
            @Path(value = "enroll_id", encoded = true) String enrollId,
            @Field("rating_point") String ratingPoint,
            @Field("feedback_comments") String feedbackComments
    );
    //endregion

    //region Discussion

    @POST("learner-course/discussion/get/{enroll_id}")
    Call<Datum> getDiscussion(
            @Header("Authorization") String Authorization,
            @Path(value = "enroll_id", encoded = true) String enrollId
    );

    /**
     * Unlike getDiscussion, which posts with only a path id, this call adds lesson_id and unit_id
     * as form fields.
     */
    @POST("learner-course/discussion/get_all/{enroll_id}")
    @FormUrlEncoded
    Call<DiscussionModel> getAllDiscussion(
            @Header("Authorization") String Authorization,
            @Path(value = "enroll_id", encoded = true) String enrollId,
            @Field("lesson_id") String lessonId,
            @Field("unit_id") String unitId
    );

    /**
     * A new comment is addressed by enrollment, lesson and unit, whereas a reply below is
     * addressed only by the comment id.
     */
    @POST("learner-course/discussion/{enroll_id}")
    @FormUrlEncoded
    Call<JsonObject> submitDiscussion(
            @Header("Authorization") String Authorization,
            @Path(value = "enroll_id", encoded = true) String enrollId,
            @Field("lesson_id") String lessonId,
            @Field("unit_id") String unitId,
            @Field("comments") String comment
    );

    /**
     * commentId is inserted unescaped, and only the reply text goes in the body.
     */
    @POST("learner-course/discussion/reply/{comment_id}")
    @FormUrlEncoded
    Call<JsonObject> submitReply(
            @Header("Authorization") String Authorization,
            @Path(value = "comment_id", encoded = true) String commentId,
            @Field("comments") String comment
    );
    //endregion

    //region Forget Password
    @FormUrlEncoded
    @POST("my-account/password/reset_code")
    Call<JsonObject> resetPasswordCode(
            @Field("phone") String phone,
            @Field("email") String email,
            @Field("otp") String otp,
            @Field("password") String password,
            @Field("password_confirmation") String confirmPassword
    );

    /**
     * The reset code is checked with a GET that carries email, phone and otp as query parameters;
     * a null one is omitted from the URL.
     */
    @GET("my-account/password/reset_code_verification")
    Call<JsonObject> verifyResetPassword(
            @Header("Authorization") String Authorization,
            @Query("email") String email,
            @Query("phone") String phone,
            @Query("otp") String otp
    );
    //endregion

    //region Main Home

    @FormUrlEncoded
    @POST("learner-course/emis-merchant-login")
    Call<VerifyDataModel> postVerifyResponse(
            @Field("pdsid") String pdsid,
            @Field("date_of_birth") String dateOfBirth,
            @Field("pds_type") String pdsType
    );
    //endregion
}
