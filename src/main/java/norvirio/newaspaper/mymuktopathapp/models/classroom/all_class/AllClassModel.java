/*
 * Wraps the JSON key data as a list of AllClassDatum, each parsed with that class's mappings; a
 * reply without data leaves the list null rather than empty.
 */
package norvirio.newaspaper.mymuktopathapp.models.classroom.all_class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AllClassModel {

    @SerializedName("data")
    @Expose
    private List<AllClassDatum> data;

    public List<AllClassDatum> getData() {
        return data;
    }

    public void setData(List<AllClassDatum> data) {
        this.data = data;
    }
}
