/*
 * Wraps one objectives string, set by the only constructor and replaceable by the setter; it is
 * not split or checked here.
 */
package norvirio.newaspaper.mymuktopathapp.models.temp;

public class TempObjectivesModel {

    private String objectives;

    public TempObjectivesModel(String objectives) {
        this.objectives = objectives;
    }

    public String getObjectives() {
        return objectives;
    }

    public void setObjectives(String objectives) {
        this.objectives = objectives;
    }
}
