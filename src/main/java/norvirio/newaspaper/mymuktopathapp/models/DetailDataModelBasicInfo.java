/*
 * Holds a profession title and its id as two plain strings, each set and read through a getter and
 * setter. No values are checked, and both fields stay null until set.
 */
package norvirio.newaspaper.mymuktopathapp.models;

public class DetailDataModelBasicInfo {
    private String mProfessionTitleBn;
    private String mProfessionId;

    public String getmProfessionTitleBn() {
        return mProfessionTitleBn;
    }

    public void setmProfessionTitleBn(String mProfessionTitleBn) {
        this.mProfessionTitleBn = mProfessionTitleBn;
    }

    public String getmProfessionId() {
        return mProfessionId;
    }

    public void setmProfessionId(String mProfessionId) {
        this.mProfessionId = mProfessionId;
    }
}
