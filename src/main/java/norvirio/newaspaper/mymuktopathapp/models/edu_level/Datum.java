/*
 * Holds one education level entry with an id, a title and a bn_title value, read by Gson from
 * items of the Level data array.
 */
package norvirio.newaspaper.mymuktopathapp.models.edu_level;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Integer, so a missing id stays null rather than becoming 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("bn_title")
    @Expose
    private String bnTitle;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBnTitle() {
        return bnTitle;
    }

    public void setBnTitle(String bnTitle) {
        this.bnTitle = bnTitle;
    }
}
