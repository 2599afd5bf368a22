/*
 * Holds four string fields behind plain getters and setters. Nothing is parsed or checked, so even
 * an id-like value stays text, and any field never set reads null.
 */
package norvirio.newaspaper.mymuktopathapp.models;

public class DetailDataModelAll {
    private String mCourseCategoryId;
    private String mCourseCategoryNameEn;
    private String mCourseCategoryNameBn;
    private String mCourseCategoryLogo;

    public String getmCourseCategoryId() {
        return mCourseCategoryId;
    }

    /**
     * The value is stored as text; comparing ids as strings puts "10" before "9".
     */
    public void setmCourseCategoryId(String mCourseCategoryId) {
        this.mCourseCategoryId = mCourseCategoryId;
    }

    public String getmCourseCategoryNameEn() {
        return mCourseCategoryNameEn;
    }

    public void setmCourseCategoryNameEn(String mCourseCategoryNameEn) {
        this.mCourseCategoryNameEn = mCourseCategoryNameEn;
    }

    public String getmCourseCategoryNameBn() {
        return mCourseCategoryNameBn;
    }

    public void setmCourseCategoryNameBn(String mCourseCategoryNameBn) {
        this.mCourseCategoryNameBn = mCourseCategoryNameBn;
    }

    public String getmCourseCategoryLogo() {
        return mCourseCategoryLogo;
    }

    public void setmCourseCategoryLogo(String mCourseCategoryLogo) {
        this.mCourseCategoryLogo = mCourseCategoryLogo;
    }
}
