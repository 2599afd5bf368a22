/*
 * Holds one photo record as read from JSON by Gson, with each field bound to a JSON key by
 * @SerializedName and given a matching getter and setter.
 */
package norvirio.newaspaper.mymuktopathapp.models.user_info_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Photo {

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * The id and is_url values are boxed Integers, so both are null when the JSON leaves them out,
     * and callers comparing them must check for null first.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("file_encode_path")
    @Expose
    private String fileEncodePath;

    @SerializedName("file_main_path")
    @Expose
    private String fileMainPath;

    @SerializedName("is_url")
    @Expose
    private Integer isUrl;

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

    public Integer getIsUrl() {
        return isUrl;
    }

    public void setIsUrl(Integer isUrl) {
        this.isUrl = isUrl;
    }
}
