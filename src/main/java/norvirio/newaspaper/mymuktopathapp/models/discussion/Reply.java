/*
 * Holds one reply with an id, a user name and comment text read by Gson. It has no replies field
 * of its own, so Gson discards any deeper nesting in the JSON.
 */
package norvirio.newaspaper.mymuktopathapp.models.discussion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reply {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_name")
    @Expose
    private String userName;
    /**
     * Stores the comment text as received; nothing here trims it or checks it for emptiness.
     */
    @SerializedName("comments")
    @Expose
    private String comments;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
