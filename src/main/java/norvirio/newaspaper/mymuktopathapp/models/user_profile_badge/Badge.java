/*
 * Holds one badge's id, name and icon file name, read by Gson from "id", "name" and
 * "icon_file_name"; the last key is spelled differently from its Java field.
 */
package norvirio.newaspaper.mymuktopathapp.models.user_profile_badge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Badge {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Only a file name as text; nothing here builds a path from it.
     */
    @SerializedName("icon_file_name")
    @Expose
    private String iconFileName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconFileName() {
        return iconFileName;
    }

    public void setIconFileName(String iconFileName) {
        this.iconFileName = iconFileName;
    }
}
