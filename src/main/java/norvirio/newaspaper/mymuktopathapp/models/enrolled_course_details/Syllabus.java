/*
 * Maps one syllabus section of an enrolled course through Gson, nesting its Lesson objects from
 * the "lessons" array.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Syllabus {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Completeness is text and needs parsing before any numeric use.
     */
    @SerializedName("completeness")
    @Expose
    private String completeness;
    /**
     * Null when the key is absent; getLessons returns this same list, so changes made through it
     * affect this Syllabus.
     */
    @SerializedName("lessons")
    @Expose
    private List<Lesson> lessons;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompleteness() {
        return completeness;
    }

    public void setCompleteness(String completeness) {
        this.completeness = completeness;
    }

    public List<Lesson> getLessons() {
        return lessons;
    }

    public void setLessons(List<Lesson> lessons) {
        this.lessons = lessons;
    }
}
