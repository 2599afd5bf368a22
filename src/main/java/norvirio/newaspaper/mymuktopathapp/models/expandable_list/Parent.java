/*
 * Groups a titled list of expandable_list Lessons. With no constructor of its own, title and
 * lessons start null until their setters run.
 */
package norvirio.newaspaper.mymuktopathapp.models.expandable_list;

import java.util.List;

public class Parent {

    private String title;
    private List<Lesson> lessons;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Lesson> getLessons() {
        return lessons;
    }

    public void setLessons(List<Lesson> lessons) {
        this.lessons = lessons;
    }
}
