/*
 * Groups a unit's name, int icon value, completeness text and list of Lesson objects, plus a step
 * mode flag. The four-argument constructor leaves the flag false, and the five-argument one sets
 * it from its last argument.
 */
package norvirio.newaspaper.mymuktopathapp.models.temp;

import java.util.List;

import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Lesson;

public class TempParentLessonModel {
    private String unit_name;
    private int unitIcon;
    private String completeness;
    /**
     * Kept as the same list the caller passed, not a copy, so changes made through either
     * reference show up in both.
     */
    private List<Lesson> lessonList;
    private boolean isStepMode=false;

    public TempParentLessonModel(String unit_name, int unitIcon,String completeness,List<Lesson> lessonList) {
        this.unit_name = unit_name;
        this.unitIcon=unitIcon;
        this.completeness=completeness;
        this.lessonList = lessonList;
    }
    public TempParentLessonModel(String unit_name, int unitIcon,String completeness,List<Lesson> lessonList,boolean isStepMode) {
        this.unit_name = unit_name;
        this.unitIcon=unitIcon;
        this.completeness=completeness;
        this.lessonList = lessonList;
        this.isStepMode = isStepMode;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public int getUnitIcon() {
        return unitIcon;
    }

    public void setUnitIcon(int unitIcon) {
        this.unitIcon = unitIcon;
    }

    public List<Lesson> getLessonList() {
        return lessonList;
    }

    public void setLessonList(List<Lesson> lessonList) {
        this.lessonList = lessonList;
    }

    public String getCompleteness() {
        return completeness;
    }

    public void setCompleteness(String completeness) {
        this.completeness = completeness;
    }

    public boolean isStepMode() {
        return isStepMode;
    }

    /**
     * Can switch step mode after construction, overriding whichever constructor chose the initial
     * value.
     */
    public void setStepMode(boolean stepMode) {
        isStepMode = stepMode;
    }
}
