/*
 * Describes one stored thumbnail file: the file_encode_path and file_main_path locations, an id, a
 * type and an is_url marker, all strings bound by Gson.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Thumbnail {

    @SerializedName("file_encode_path")

    private String fileEncodePath;
    @SerializedName("file_main_path")

    private String fileMainPath;
    @Expose
    private String id;
    /**
     * is_url is held as text, so a JSON boolean true becomes "true" and checks must compare
     * strings. An absent key leaves it null, so compare with the literal on the left to avoid
     * NullPointerException.
     */
    @SerializedName("is_url")

    private String isUrl;
    @Expose
    private String type;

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
