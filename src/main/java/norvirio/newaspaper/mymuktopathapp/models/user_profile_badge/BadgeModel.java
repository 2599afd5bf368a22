/*
 * Holds one badge entry as read from JSON by Gson: a nested Badge object under "badge", together
 * with the badge_id and level numbers, each bound to its key by @SerializedName.
 */
package norvirio.newaspaper.mymuktopathapp.models.user_profile_badge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BadgeModel {
    @SerializedName("badge")
    @Expose
    private Badge badge;

    public Badge getBadge() {
        return badge;
    }

    public void setBadge(Badge badge) {
        this.badge = badge;
    }

    /**
     * badgeId and level are boxed Integers and stay null when their keys are absent.
     */
    @SerializedName("badge_id")
    @Expose
    private Integer badgeId;
    @SerializedName("level")
    @Expose
    private Integer level;
    private static final long serialVersionUID = -6310735388880054014L;

    public Integer getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(Integer badgeId) {
        this.badgeId = badgeId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

}
