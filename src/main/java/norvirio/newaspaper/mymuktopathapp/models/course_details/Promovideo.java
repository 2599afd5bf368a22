/*
 * Holds one promo video file record mapped by Gson from five JSON keys, exposed through plain
 * getters and setters and carried by Java serialization.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Promovideo implements Serializable
{

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Typed Object, unlike the String field for the same key in Thumbnail, so any JSON value is
     * accepted here: a string arrives as String, an object as a map, and null or a missing key as
     * null.
     */
    @SerializedName("file_encode_path")
    @Expose
    private Object fileEncodePath;
    @SerializedName("file_main_path")
    @Expose
    private String fileMainPath;
    @SerializedName("is_url")
    @Expose
    private Integer isUrl;
    private final static long serialVersionUID = -7133936891078955890L;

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

    public Object getFileEncodePath() {
        return fileEncodePath;
    }

    public void setFileEncodePath(Object fileEncodePath) {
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
