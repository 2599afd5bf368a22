/*
 * Describes one stored file for an owner's logo: two path strings, an id, a type and an is_url
 * marker, all kept as strings just as the JSON gives them.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Logo {

    @SerializedName("file_encode_path")

    private String fileEncodePath;
    @SerializedName("file_main_path")

    private String fileMainPath;
    @Expose
    private String id;
    /**
     * isUrl is a String, not a boolean, so a JSON true arrives as "true" and any test must compare
     * text. An absent key leaves it null.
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
