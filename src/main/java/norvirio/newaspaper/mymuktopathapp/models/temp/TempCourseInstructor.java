/*
 * Holds an instructor's name, designation and image as plain strings, given to the one constructor
 * and changeable through the setters.
 */
package norvirio.newaspaper.mymuktopathapp.models.temp;

public class TempCourseInstructor {

    private String name;
    private String designation;
    private String image;

    /**
     * The only constructor, so every instance starts with the three given values, any of which may
     * be null; nothing here loads or checks image.
     */
    public TempCourseInstructor(String name, String designation, String image) {
        this.name = name;
        this.designation = designation;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
