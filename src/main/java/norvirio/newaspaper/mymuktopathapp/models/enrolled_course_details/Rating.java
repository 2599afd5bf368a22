/*
 * Holds a rating point and feedback comments from JSON, both as Strings, read by Gson.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rating {

    /**
     * Text, so a value such as "4.5" needs Float.parseFloat before it is compared or averaged.
     */
    @SerializedName("rating_point")
    @Expose
    private String ratingPoint;
    @SerializedName("feedback_comments")
    @Expose
    private String feedbackComments;

    public String getRatingPoint() {
        return ratingPoint;
    }

    public void setRatingPoint(String ratingPoint) {
        this.ratingPoint = ratingPoint;
    }

    public String getFeedbackComments() {
        return feedbackComments;
    }

    public void setFeedbackComments(String feedbackComments) {
        this.feedbackComments = feedbackComments;
    }
}
