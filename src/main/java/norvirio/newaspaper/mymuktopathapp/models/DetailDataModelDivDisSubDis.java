/*
 * Holds an id and a title for each of three levels, named Div, Dis and SubDis, as six plain
 * strings, each with its own getter and setter. Nothing here links the levels: setting one field
 * does not check, clear or change any other, and every field stays null until it is set.
 */
package norvirio.newaspaper.mymuktopathapp.models;

public class DetailDataModelDivDisSubDis {
    /**
     * Each id and its title are separate fields, so a title is not tied to its id here and the two
     * can be set or left null independently.
     */
    private String mDivId;
    private String mDisTitle;
    private String mDivTitle;
    private String mDisId;
    private String mSubDisTitle;
    private String mSubDisId;

    public String getmDivTitle() {
        return mDivTitle;
    }

    public void setmDivTitle(String mDivTitle) {
        this.mDivTitle = mDivTitle;
    }

    public String getmDivId() {
        return mDivId;
    }

    public void setmDivId(String mDivId) {
        this.mDivId = mDivId;
    }

    public String getmDisTitle() {
        return mDisTitle;
    }

    public void setmDisTitle(String mDisTitle) {
        this.mDisTitle = mDisTitle;
    }

    public String getmDisId() {
        return mDisId;
    }

    public void setmDisId(String mDisId) {
        this.mDisId = mDisId;
    }

    public String getmSubDisTitle() {
        return mSubDisTitle;
    }

    public void setmSubDisTitle(String mSubDisTitle) {
        this.mSubDisTitle = mSubDisTitle;
    }

    public String getmSubDisId() {
        return mSubDisId;
    }

    public void setmSubDisId(String mSubDisId) {
        this.mSubDisId = mSubDisId;
    }
}
