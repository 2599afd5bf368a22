/*
 * Links a course id to a tag id and carries the tag's details in a nested Taginfo object. Gson
 * fills all three, and each has a plain getter and setter.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coursetag {

    @SerializedName("course_id")
    private String courseId;
    @SerializedName("course_tag_id")
    private String courseTagId;
    /**
     * Read from the lower-case key "taginfo". Nothing here checks that its contents match
     * courseTagId.
     */
    @Expose
    private Taginfo taginfo;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseTagId() {
        return courseTagId;
    }

    public void setCourseTagId(String courseTagId) {
        this.courseTagId = courseTagId;
    }

    public Taginfo getTaginfo() {
        return taginfo;
    }

    public void setTaginfo(Taginfo taginfo) {
        this.taginfo = taginfo;
    }

}
