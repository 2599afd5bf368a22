/*
 * Wraps the JSON key data as a list of this package's Datum entries; Gson leaves the list null
 * when the key is missing.
 */
package norvirio.newaspaper.mymuktopathapp.models.classroom.my_class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MyClassModel {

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
