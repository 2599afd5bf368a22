/*
 * Binds a single logo JSON object through Gson: an Integer id and flag plus a type and two path
 * strings, each reached through a getter and setter with no logic, so values pass through exactly
 * as parsed.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Logo implements Serializable
{

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * An Integer, so a JSON true or false fails the whole Gson read; an absent or null key leaves
     * it null.
     */
    @SerializedName("is_url")
    @Expose
    private Integer isUrl;
    @SerializedName("file_encode_path")
    @Expose
    private String fileEncodePath;
    @SerializedName("file_main_path")
    @Expose
    private String fileMainPath;
    private final static long serialVersionUID = -6670087531670483844L;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getIsUrl() {
        return isUrl;
    }

    public void setIsUrl(Integer isUrl) {
        this.isUrl = isUrl;
    }

    public String getFileEncodePath() {
        return fileEncodePath;
    }

    public void setFileEncodePath(String fileEncodePath) {
        this.fileEncodePath = fileEncodePath;
    }

    public String getFileMainPath() {
        return fileMainPath;
    }

    public void setFileMainPath(String fileMainPath) {
        this.fileMainPath = fileMainPath;
    }

}
