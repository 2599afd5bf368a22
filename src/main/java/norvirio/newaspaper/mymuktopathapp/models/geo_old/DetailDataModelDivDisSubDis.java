/*
 * Holds six strings in three id/title pairs (Div, Dis, SubDis), each with a plain getter and
 * setter. No constructor or check sets them, so every field reads as null until its setter runs,
 * and any value, empty or null included, is stored as given.
 */
package norvirio.newaspaper.mymuktopathapp.models.geo_old;

public class  DetailDataModelDivDisSubDis {
    private  String mDivId,mDivTitle,mDisId,mDisTitle,mSubDisId,mSubDisTitle;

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
