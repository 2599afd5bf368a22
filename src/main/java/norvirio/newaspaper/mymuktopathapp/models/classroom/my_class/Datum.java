/*
 * Maps one class entry: title and start_date stay text, and the nested batch object is decoded as
 * a Batch.
 */
package norvirio.newaspaper.mymuktopathapp.models.classroom.my_class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as unparsed text.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    /**
     * Null when the key is absent, so getBatch().getTitle() needs a null check on the batch first.
     */
    @SerializedName("batch")
    @Expose
    private Batch batch;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public Batch getBatch() {
        return batch;
    }

    public void setBatch(Batch batch) {
        this.batch = batch;
    }
}
