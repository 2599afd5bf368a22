/*
 * Wraps the "data" array of an education level response as a list of Datum objects; the list is
 * null when the key is absent.
 */
package norvirio.newaspaper.mymuktopathapp.models.edu_level;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Level {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }
}
