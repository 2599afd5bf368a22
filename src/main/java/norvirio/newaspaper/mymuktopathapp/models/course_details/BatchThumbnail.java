/*
 * Holds a thumbnail file record that Gson reads from a batch's thumbnail key. It has the same five
 * keys as BatchOwnerLogo in a different order, but the two are separate types, so one cannot be
 * assigned where the other is expected.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BatchThumbnail implements Serializable
{

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The path strings are stored as sent, with nothing joined to them, and each is null when its
     * key is absent.
     */
    @SerializedName("file_encode_path")
    @Expose
    private String fileEncodePath;
    @SerializedName("file_main_path")
    @Expose
    private String fileMainPath;
    /**
     * A numeric flag stored as a boxed Integer. It is null when absent, and unboxing it then
     * throws NullPointerException.
     */
    @SerializedName("is_url")
    @Expose
    private Integer isUrl;
    /**
     * Static and so skipped by Gson; changing it stops thumbnails serialized earlier from
     * deserializing.
     */
    private final static long serialVersionUID = 7215232335012726780L;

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

}
