/*
 * Holds the strings a class-room card shows: name, class name, teacher name, date, time and
 * timetill. They are set through the six-argument constructor or the setters, and nothing here
 * parses or checks them.
 */
package norvirio.newaspaper.mymuktopathapp.models.temp;

public class TempClassRoomModel {

    private String name;
    private String className;
    private String teacherName;
    /**
     * date, time and timetill are plain strings, so nothing here orders, compares or validates
     * them; callers that need real dates must parse them.
     */
    private String date;
    private String time;
    private String timetill;

    /**
     * Leaves every field null, so each getter returns null until its setter runs.
     */
    public TempClassRoomModel() {
    }

    public TempClassRoomModel(String name, String className, String teacherName, String date, String time, String timetill) {
        this.name = name;
        this.className = className;
        this.teacherName = teacherName;
        this.date = date;
        this.time = time;
        this.timetill = timetill;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimetill() {
        return timetill;
    }

    public void setTimetill(String timetill) {
        this.timetill = timetill;
    }
}
