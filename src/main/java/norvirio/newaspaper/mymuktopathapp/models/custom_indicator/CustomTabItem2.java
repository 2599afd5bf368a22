/*
 * Holds one tab item's data for a custom indicator: a title, an int icon value, and whether the
 * tab has been visited and is the current one. The four constructors cover each mix of icon and
 * state, leaving both flags false and the icon 0 when not given. Nothing ties the two flags
 * together, so an item can be current without being visited.
 */
package norvirio.newaspaper.mymuktopathapp.models.custom_indicator;

public class CustomTabItem2 {

    private String title;
    private int icon;
    private boolean isVisited = false;
    private boolean isCurrent = false;

    public CustomTabItem2(String title) {
        this.title = title;
    }

    public CustomTabItem2(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public CustomTabItem2(String title, boolean isVisited, boolean isCurrent) {
        this.title = title;
        this.isVisited = isVisited;
        this.isCurrent = isCurrent;
    }
    public CustomTabItem2(String title, int icon, boolean isVisited, boolean isCurrent) {
        this.title = title;
        this.icon = icon;
        this.isVisited = isVisited;
        this.isCurrent = isCurrent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isVisited() {
        return isVisited;
    }

    public void setVisited(boolean visited) {
        isVisited = visited;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }
}
