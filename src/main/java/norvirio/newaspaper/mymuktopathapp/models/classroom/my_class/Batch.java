/*
 * Holds the title key of a nested batch object, which my_class Datum reads through its batch
 * field.
 */
package norvirio.newaspaper.mymuktopathapp.models.classroom.my_class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Batch {

    @SerializedName("title")
    @Expose
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
