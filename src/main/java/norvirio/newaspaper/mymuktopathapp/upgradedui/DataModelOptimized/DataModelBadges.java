/*
 * Holds a badge's image URL and its badge_for text as two plain strings, set and read through
 * getters and setters with no checks.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.DataModelOptimized;

public class DataModelBadges {
    private String badgeUrl;
    private String badge_for;

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public void setBadgeUrl(String badgeUrl) {
        this.badgeUrl = badgeUrl;
    }

    public String getBadge_for() {
        return badge_for;
    }

    public void setBadge_for(String badge_for) {
        this.badge_for = badge_for;
    }
}
