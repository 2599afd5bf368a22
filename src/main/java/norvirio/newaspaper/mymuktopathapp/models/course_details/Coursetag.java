/*
 * Binds one course-tag JSON object through Gson: two Integer ids plus a nested Taginfo object,
 * each filled from the exact key in its @SerializedName and read or replaced through plain getters
 * and setters.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Coursetag implements Serializable
{

    @SerializedName("course_tag_id")
    @Expose
    private Integer courseTagId;
    @SerializedName("course_id")
    @Expose
    private Integer courseId;
    @SerializedName("taginfo")
    @Expose
    private Taginfo taginfo;
    /**
     * Pinned so Java serialization keeps accepting stored instances; changing it makes them
     * unreadable.
     */
    private final static long serialVersionUID = -8628975713184175509L;

    public Integer getCourseId() {
        return courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public Integer getCourseTagId() {
        return courseTagId;
    }

    public void setCourseTagId(Integer courseTagId) {
        this.courseTagId = courseTagId;
    }

    public Taginfo getTaginfo() {
        return taginfo;
    }

    public void setTaginfo(Taginfo taginfo) {
        this.taginfo = taginfo;
    }

}
