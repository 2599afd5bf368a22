/*
 * Holds a user's id, pdsid and photo as Gson reads them from keys of the same names; photo is read
 * as a nested Photo object.
 */
package norvirio.newaspaper.mymuktopathapp.models.user_info_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfoDataModel {

    /**
     * Integer rather than int, so a reply without "id" leaves null for callers to check.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("pdsid")
    @Expose
    private String pdsid;
    @SerializedName("photo")
    @Expose
    private Photo photo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPdsid() {
        return pdsid;
    }

    public void setPdsid(String pdsid) {
        this.pdsid = pdsid;
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }
}
