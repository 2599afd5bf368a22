/*
 * Holds one requirement entry from JSON, an info text and an attach flag. Gson reads each from a
 * key equal to the field name.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;

public class CourseRequirment {

    /**
     * A boxed Boolean that stays null when the key is missing, so unboxing it into a boolean
     * throws. A quoted "true" also parses as true.
     */
    @Expose
    private Boolean attach;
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
