/*
 * Carries one card's data as strings only: four identifiers, title and bnTitle, category,
 * institute, three time fields, image, progress, course type, rating, level, enroll and price.
 * Nothing is parsed, so values such as rating, progress or price are held exactly as given and
 * callers convert them. It can be filled in two ways: the empty constructor followed by setters,
 * or the twelve-argument constructor. That constructor covers the display fields but leaves id,
 * uuid, publicUuid, batchId, bnTitle and price null, so those need setters afterwards.
 */
package norvirio.newaspaper.mymuktopathapp.models.temp;

/**
 * A course or class card of the Home lists.
 */
public class TempDataModel {

    /**
     * Four identifiers are kept apart: id, uuid, publicUuid and batchId. None is derived from
     * another here, so each must be set on its own.
     */
    private String id;
    private String uuid;
    private String publicUuid;
    private String batchId;
    private String title;
    /**
     * bnTitle sits beside title with no link between them; setting one leaves the other unchanged.
     */
    private String bnTitle;
    private String category;
    private String institute;
    private String time;
    private String datetime;
    private String timetill;
    private String image;
    /**
     * Stored as text as given; nothing here keeps it within any range.
     */
    private String progress;
    private String courseType;
    private String rating;
    private String level;
    private String enroll;
    private String price;

    /**
     * Leaves all eighteen fields null.
     */
    public TempDataModel() {
    }

    /**
     * Argument order matters because all twelve parameters are Strings: swapping time and
     * datetime, for instance, compiles without a warning and fills the wrong fields.
     */
    public TempDataModel(String title, String category, String institute, String time, String datetime, String timetill, String image, String progress, String courseType, String rating, String level, String enroll) {
        this.title = title;
        this.category = category;
        this.institute = institute;
        this.time = time;
        this.datetime = datetime;
        this.timetill = timetill;
        this.image = image;
        this.progress = progress;
        this.courseType = courseType;
        this.rating = rating;
        this.level = level;
        this.enroll = enroll;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPublicUuid() {
        return publicUuid;
    }

    public void setPublicUuid(String publicUuid) {
        this.publicUuid = publicUuid;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBnTitle() {
        return bnTitle;
    }

    public void setBnTitle(String bnTitle) {
        this.bnTitle = bnTitle;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getInstitute() {
        return institute;
    }

    public void setInstitute(String institute) {
        this.institute = institute;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getTimetill() {
        return timetill;
    }

    public void setTimetill(String timetill) {
        this.timetill = timetill;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getEnroll() {
        return enroll;
    }

    public void setEnroll(String enroll) {
        this.enroll = enroll;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
