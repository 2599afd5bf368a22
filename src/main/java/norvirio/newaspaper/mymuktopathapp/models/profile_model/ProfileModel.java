/*
 * Holds a user's id, name, email and phone as Gson reads them from the JSON keys of the same
 * names, with plain getters and setters and no checks on any value.
 */
package norvirio.newaspaper.mymuktopathapp.models.profile_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileModel {

    /**
     * Boxed Integer, so a reply without "id" leaves it null rather than 0; callers that unbox it
     * must check first.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
