/*
 * Holds one thumbnail file record mapped by Gson from the same five JSON keys as Promovideo, with
 * plain getters and setters and Java serialization support.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Thumbnail implements Serializable
{

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * As a String, this key accepts a JSON string, number or null; a JSON object or array here
     * makes Gson's parse fail with JsonSyntaxException.
     */
    @SerializedName("file_encode_path")
    @Expose
    private String fileEncodePath;
    @SerializedName("file_main_path")
    @Expose
    private String fileMainPath;
    /**
     * Boxed, so a missing is_url yields null; a fractional number such as 1.5 cannot be read into
     * an Integer and fails the parse.
     */
    @SerializedName("is_url")
    @Expose
    private Integer isUrl;
    private final static long serialVersionUID = 6372510827424328024L;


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
