/*
 * Holds one string for a course cover image, returned exactly as it was set; it stays null until
 * the setter runs.
 */
package norvirio.newaspaper.mymuktopathapp.models;

public class DetailDataModelCoursesThumbnails {
    private String cover_code_image;

    public String getCover_code_image() {
        return cover_code_image;
    }

    public void setCover_code_image(String cover_code_image) {
        this.cover_code_image = cover_code_image;
    }
}
