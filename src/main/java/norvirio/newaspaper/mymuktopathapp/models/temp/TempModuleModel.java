/*
 * Pairs an int moduleIcon with a module name; both are stored as given and can be replaced through
 * the setters.
 */
package norvirio.newaspaper.mymuktopathapp.models.temp;

public class TempModuleModel {

    /**
     * A primitive int, so it cannot be null; the only constructor always sets it.
     */
    private int moduleIcon;
    private String moduleName;

    public TempModuleModel(int moduleIcon, String moduleName) {
        this.moduleIcon = moduleIcon;
        this.moduleName = moduleName;
    }

    public int getModuleIcon() {
        return moduleIcon;
    }

    public void setModuleIcon(int moduleIcon) {
        this.moduleIcon = moduleIcon;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
