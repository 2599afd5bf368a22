/*
 * Sits at the top of a three-level tree, ParentMenu to Parent to Lesson. Its title and parents
 * list stay null until set.
 */
package norvirio.newaspaper.mymuktopathapp.models.expandable_list;

import java.util.List;

public class ParentMenu {

    private String title;
    private List<Parent> parents;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Parent> getParents() {
        return parents;
    }

    public void setParents(List<Parent> parents) {
        this.parents = parents;
    }
}
