/*
 * Holds a logo file record that Gson reads from a batch owner's logo object: an id, a type string,
 * an is_url flag and two path strings, all null until assigned.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BatchOwnerLogo implements Serializable
{

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Kept as an Integer, not a boolean, so it must be compared numerically. A JSON true or false
     * here makes Gson fail the parse.
     */
    @SerializedName("is_url")
    @Expose
    private Integer isUrl;
    /**
     * The two paths are independent strings; nothing in this class picks one over the other based
     * on is_url.
     */
    @SerializedName("file_encode_path")
    @Expose
    private String fileEncodePath;
    @SerializedName("file_main_path")
    @Expose
    private String fileMainPath;
    /**
     * Static, so Gson ignores it. Java serialization uses it to accept only streams written with
     * the same value.
     */
    private final static long serialVersionUID = -5625007414400366426L;

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The isUrl
     */
    public Integer getIsUrl() {
        return isUrl;
    }

    /**
     * 
     * @param isUrl
     *     The is_url
     */
    public void setIsUrl(Integer isUrl) {
        this.isUrl = isUrl;
    }

    /**
     * 
     * @return
     *     The fileEncodePath
     */
    public String getFileEncodePath() {
        return fileEncodePath;
    }

    /**
     * 
     * @param fileEncodePath
     *     The file_encode_path
     */
    public void setFileEncodePath(String fileEncodePath) {
        this.fileEncodePath = fileEncodePath;
    }

    /**
     * 
     * @return
     *     The fileMainPath
     */
    public String getFileMainPath() {
        return fileMainPath;
    }

    /**
     * 
     * @param fileMainPath
     *     The file_main_path
     */
    public void setFileMainPath(String fileMainPath) {
        this.fileMainPath = fileMainPath;
    }

}
