/*
 * Pairs an id with an attempt value, both read by Gson as Strings.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtraAssAttempt {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Text, so a numeric attempt value needs Integer.parseInt before any comparison or arithmetic.
     */
    @SerializedName("attempt")
    @Expose
    private String attempt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttempt() {
        return attempt;
    }

    public void setAttempt(String attempt) {
        this.attempt = attempt;
    }
}
