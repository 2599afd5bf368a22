/*
 * Represents a course at the top of the tree Gson builds from course-details JSON. It holds
 * titles, description, numeric ids and levels, plus nested objects for category, thumbnail, promo
 * video and language. Its batchs list holds Batch objects, each carrying its own owner and
 * thumbnail, so reading one course fills every batch below it. Four lists start out empty and the
 * other fields start null. Getters return those references unchanged and setters replace them, so
 * nothing is copied on the way in or out.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on the implicit no-argument constructor, which Gson calls, so the four list initializers
 * run before any JSON value is assigned.
 */
public class Course implements Serializable
{

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("bn_title")
    @Expose
    private String bnTitle;
    /**
     * The key and field are both spelled batchs, matching the JSON. A course whose JSON omits the
     * key still yields an empty list, but a JSON null sets the field to null, so iterating
     * getBatchs() needs a null check.
     */
    @SerializedName("batchs")
    @Expose
    private List<Batch> batchs = new ArrayList<Batch>();
    @SerializedName("course_level")
    @Expose
    private Integer courseLevel;
    /**
     * cat_id and language_id are plain numeric ids next to the nested courseCategory and language
     * objects. Nothing here keeps them consistent, so after setCatId the category object still
     * holds whatever it held before.
     */
    @SerializedName("cat_id")
    @Expose
    private Integer catId;
    @SerializedName("language_id")
    @Expose
    private Integer languageId;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * objective and course_code are Object-typed, unlike the typed text fields. A numeric course
     * code would arrive as a Double such as 101.0, not an Integer.
     */
    @SerializedName("objective")
    @Expose
    private Object objective;
    @SerializedName("coursetags")
    @Expose
    private List<Coursetag> coursetags = new ArrayList<Coursetag>();
    @SerializedName("course_code")
    @Expose
    private Object courseCode;
    /**
     * learning_outcomes is a list of its own element type; like the other lists, it is empty when
     * the key is absent and null when the JSON sends null.
     */
    @SerializedName("learning_outcomes")
    @Expose
    private List<LearningOutcome> learningOutcomes = new ArrayList<LearningOutcome>();
    /**
     * This requirement is a list of Requirement objects, whereas Batch has a String requirement
     * and a separate course_requirment list. The names overlap but the types do not.
     */
    @SerializedName("requirement")
    @Expose
    private List<Requirement> requirement = new ArrayList<Requirement>();
    @SerializedName("course_motto")
    @Expose
    private String courseMotto;
    @SerializedName("course_category")
    @Expose
    private CourseCategory courseCategory;
    @SerializedName("thumbnail")
    @Expose
    private Thumbnail thumbnail;
    @SerializedName("promovideo")
    @Expose
    private Promovideo promovideo;
    @SerializedName("language")
    @Expose
    private Language language;
    /**
     * Static and so ignored by Gson. Java serialization of a course also writes its lists and
     * nested objects, so each of their types must be Serializable too.
     */
    private final static long serialVersionUID = 7189570838180366022L;

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 
     * @return
     *     The bnTitle
     */
    public String getBnTitle() {
        return bnTitle;
    }

    /**
     * 
     * @param bnTitle
     *     The bn_title
     */
    public void setBnTitle(String bnTitle) {
        this.bnTitle = bnTitle;
    }

    /**
     * 
     * @return
     *     The batchs
     */
    public List<Batch> getBatchs() {
        // Returns the live list. Sorting or filtering it in place reorders or removes this
        // course's batches for every holder of the same Course object.
        return batchs;
    }

    /**
     * 
     * @param batchs
     *     The batchs
     */
    public void setBatchs(List<Batch> batchs) {
        // Stores the given list reference as is. Passing null makes later getBatchs calls return
        // null instead of an empty list.
        this.batchs = batchs;
    }

    /**
     * 
     * @return
     *     The courseLevel
     */
    public Integer getCourseLevel() {
        return courseLevel;
    }

    /**
     * 
     * @param courseLevel
     *     The course_level
     */
    public void setCourseLevel(Integer courseLevel) {
        this.courseLevel = courseLevel;
    }

    /**
     * 
     * @return
     *     The catId
     */
    public Integer getCatId() {
        return catId;
    }

    /**
     * 
     * @param catId
     *     The cat_id
     */
    public void setCatId(Integer catId) {
        this.catId = catId;
    }

    /**
     * 
     * @return
     *     The languageId
     */
    public Integer getLanguageId() {
        return languageId;
    }

    /**
     * 
     * @param languageId
     *     The language_id
     */
    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The objective
     */
    public Object getObjective() {
        return objective;
    }

    /**
     * 
     * @param objective
     *     The objective
     */
    public void setObjective(Object objective) {
        this.objective = objective;
    }

    /**
     * 
     * @return
     *     The coursetags
     */
    public List<Coursetag> getCoursetags() {
        // Returns the stored tag list itself; it may be null after a JSON null or a null passed to
        // the setter.
        return coursetags;
    }

    /**
     * 
     * @param coursetags
     *     The coursetags
     */
    public void setCoursetags(List<Coursetag> coursetags) {
        this.coursetags = coursetags;
    }

    /**
     * 
     * @return
     *     The courseCode
     */
    public Object getCourseCode() {
        return courseCode;
    }

    /**
     * 
     * @param courseCode
     *     The course_code
     */
    public void setCourseCode(Object courseCode) {
        this.courseCode = courseCode;
    }

    /**
     * 
     * @return
     *     The learningOutcomes
     */
    public List<LearningOutcome> getLearningOutcomes() {
        return learningOutcomes;
    }

    /**
     * 
     * @param learningOutcomes
     *     The learning_outcomes
     */
    public void setLearningOutcomes(List<LearningOutcome> learningOutcomes) {
        this.learningOutcomes = learningOutcomes;
    }

    /**
     * 
     * @return
     *     The requirement
     */
    public List<Requirement> getRequirement() {
        return requirement;
    }

    /**
     * 
     * @param requirement
     *     The requirement
     */
    public void setRequirement(List<Requirement> requirement) {
        this.requirement = requirement;
    }

    /**
     * 
     * @return
     *     The courseMotto
     */
    public String getCourseMotto() {
        return courseMotto;
    }

    /**
     * 
     * @param courseMotto
     *     The course_motto
     */
    public void setCourseMotto(String courseMotto) {
        this.courseMotto = courseMotto;
    }

    /**
     * 
     * @return
     *     The courseCategory
     */
    public CourseCategory getCourseCategory() {
        return courseCategory;
    }

    /**
     * 
     * @param courseCategory
     *     The course_category
     */
    public void setCourseCategory(CourseCategory courseCategory) {
        this.courseCategory = courseCategory;
    }

    /**
     * 
     * @return
     *     The thumbnail
     */
    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    /**
     * 
     * @param thumbnail
     *     The thumbnail
     */
    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * 
     * @return
     *     The promovideo
     */
    public Promovideo getPromovideo() {
        return promovideo;
    }

    /**
     * 
     * @param promovideo
     *     The promovideo
     */
    public void setPromovideo(Promovideo promovideo) {
        this.promovideo = promovideo;
    }

    /**
     * 
     * @return
     *     The language
     */
    public Language getLanguage() {
        return language;
    }

    /**
     * 
     * @param language
     *     The language
     */
    public void setLanguage(Language language) {
        this.language = language;
    }

}
