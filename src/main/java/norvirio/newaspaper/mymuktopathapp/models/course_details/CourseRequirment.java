/*
 * Carries an attach flag and an info string read by Gson, and is Serializable for Java object
 * streams.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CourseRequirment implements Serializable {

    /**
     * Null when the key is missing, so reading it as a plain boolean needs a null check first.
     */
    @SerializedName("attach")
    @Expose
    private Boolean attach;
    @SerializedName("info")
    @Expose
    private String info;

    public Boolean getAttach() {
        return attach;
    }

    public void setAttach(Boolean attach) {
        this.attach = attach;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
