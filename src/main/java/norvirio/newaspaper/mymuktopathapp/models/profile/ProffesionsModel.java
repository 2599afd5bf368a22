/*
 * Holds a profession id and a Bn title as two strings, with a getter and setter each. Both read as
 * null until set, since nothing assigns them on construction.
 */
package norvirio.newaspaper.mymuktopathapp.models.profile;

public class ProffesionsModel {
    private String mProfessionId,mProfessionTitleBn;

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
