/*
 * Holds one rating entry read by Gson: reviewer name and username, a photo value, a numeric rating
 * and feedback text. It binds the same six JSON keys as CourseRating, yet the two are distinct
 * types, so converting between them means copying field by field.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Comment implements Serializable
{

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Untyped, so a JSON null stays null and a string arrives as a String. Callers need an
     * instanceof check before treating it as a file name.
     */
    @SerializedName("photo_name")
    @Expose
    private Object photoName;
    /**
     * A Double, so a rating of 5 is stored as 5.0. Null means the key was absent or null, not a
     * zero rating.
     */
    @SerializedName("rating_point")
    @Expose
    private Double ratingPoint;
    /**
     * Feedback text is stored as received; an empty string and a missing key give "" and null
     * respectively.
     */
    @SerializedName("feedback_comments")
    @Expose
    private String feedbackComments;
    /**
     * The key name is used exactly as the JSON sends it. The value is a boxed Integer and may be
     * null.
     */
    @SerializedName("laravel_through_key")
    @Expose
    private Integer laravelThroughKey;
    private final static long serialVersionUID = -3779128914548598653L;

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
