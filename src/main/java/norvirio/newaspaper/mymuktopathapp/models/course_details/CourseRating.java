/*
 * Holds one rating entry from JSON: the reviewer's name and username, a photo value, a rating
 * point and feedback text. Its six keys match those of Comment exactly, but the types share no
 * parent, so a list of one cannot be passed where a list of the other is expected.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No field has an initializer, so a rating read from JSON that is missing a key leaves that field
 * null.
 */
public class CourseRating implements Serializable
{

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Object-typed: Gson keeps a string as a String and a JSON object as a map, so the photo value
     * has to be type-checked before use.
     */
    @SerializedName("photo_name")
    @Expose
    private Object photoName;
    /**
     * Stored as a Double. Summing ratings of 4.0 and 5.0 gives 9.0, an average of 4.5 over two
     * entries. A null entry must be skipped first, or unboxing it throws NullPointerException.
     */
    @SerializedName("rating_point")
    @Expose
    private Double ratingPoint;
    @SerializedName("feedback_comments")
    @Expose
    private String feedbackComments;
    /**
     * Bound to its key exactly as spelled in the JSON. It is a boxed Integer and may be null.
     */
    @SerializedName("laravel_through_key")
    @Expose
    private Integer laravelThroughKey;
    private final static long serialVersionUID = 6061785164201114537L;

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The username
     */
    public String getUsername() {
        return username;
    }

    /**
     * 
     * @param username
     *     The username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * 
     * @return
     *     The photoName
     */
    public Object getPhotoName() {
        return photoName;
    }

    /**
     * 
     * @param photoName
     *     The photo_name
     */
    public void setPhotoName(Object photoName) {
        this.photoName = photoName;
    }

    /**
     * 
     * @return
     *     The ratingPoint
     */
    public Double getRatingPoint() {
        return ratingPoint;
    }

    /**
     * 
     * @param ratingPoint
     *     The rating_point
     */
    public void setRatingPoint(Double ratingPoint) {
        this.ratingPoint = ratingPoint;
    }

    /**
     * 
     * @return
     *     The feedbackComments
     */
    public String getFeedbackComments() {
        return feedbackComments;
    }

    /**
     * 
     * @param feedbackComments
     *     The feedback_comments
     */
    public void setFeedbackComments(String feedbackComments) {
        this.feedbackComments = feedbackComments;
    }

    /**
     * 
     * @return
     *     The laravelThroughKey
     */
    public Integer getLaravelThroughKey() {
        return laravelThroughKey;
    }

    /**
     * 
     * @param laravelThroughKey
     *     The laravel_through_key
     */
    public void setLaravelThroughKey(Integer laravelThroughKey) {
        this.laravelThroughKey = laravelThroughKey;
    }

}
