/*
 * Holds a lesson name and an int icon value passed in by the constructor, both replaceable through
 * setters; the class has no JSON mapping and only stores what callers give it.
 */
package norvirio.newaspaper.mymuktopathapp.models.temp;

import norvirio.newaspaper.mymuktopathapp.R;

public class TempChildLessonModel {
    private String lesson_name;
    private int lessonIcon;
    private int id= R.drawable.ic_play_button_icon ;
    public TempChildLessonModel(String lesson_name,int lessonIcon) {
        this.lesson_name = lesson_name;
        this.lessonIcon=lessonIcon;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public int getLessonIcon() {
        return lessonIcon;
    }

    public void setLessonIcon(int lessonIcon) {
        this.lessonIcon = lessonIcon;
    }
}
