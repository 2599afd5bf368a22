/*
 * Wraps the "response" key of a popular course reply; getResponse is null when that key is
 * missing.
 */
package norvirio.newaspaper.mymuktopathapp.models.popular_courses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopularCourseModel {

    @SerializedName("response")
    @Expose
    private PopularCourseResponse response;

    public PopularCourseResponse getResponse() {
        return response;
    }

    public void setResponse(PopularCourseResponse response) {
        this.response = response;
    }
}
