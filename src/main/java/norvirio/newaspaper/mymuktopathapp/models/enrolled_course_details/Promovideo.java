/*
 * Describes one stored file for the promovideo entry: two path values, an id, a type and an is_url
 * marker, bound from JSON with no checks.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promovideo {

    /**
     * Unlike the matching field in Logo and Thumbnail, file_encode_path is typed Object here. A
     * JSON string arrives as a String, but an object arrives as a Map and a number as a Double, so
     * check the type before casting.
     */
    @SerializedName("file_encode_path")

    private Object fileEncodePath;
    @SerializedName("file_main_path")

    private String fileMainPath;
    @Expose
    private String id;
    @SerializedName("is_url")

    private String isUrl;
    @Expose
    private String type;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsUrl() {
        return isUrl;
    }

    public void setIsUrl(String isUrl) {
        this.isUrl = isUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
