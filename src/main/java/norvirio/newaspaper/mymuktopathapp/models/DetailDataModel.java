/*
 * Holds four string fields behind plain getters and setters, with no checks and no defaults, so
 * any field never set reads null. DetailDataModelCourses keeps three lists of these objects.
 */
package norvirio.newaspaper.mymuktopathapp.models;

public class DetailDataModel {
    private String mCourseCoordinatorProfilePhoto;
    private String characterName;
    private String mCourseFacilitatorProfilePhoto;
    private String mCourseModeratorProfilePhoto;

    public String getmCourseCoordinatorProfilePhoto() {
        return mCourseCoordinatorProfilePhoto;
    }

    /**
     * Each setter stores the value as given, null or empty included, and the matching getter
     * returns it unchanged.
     */
    public void setmCourseCoordinatorProfilePhoto(String mCourseCoordinatorProfilePhoto) {
        this.mCourseCoordinatorProfilePhoto = mCourseCoordinatorProfilePhoto;
    }

    public String getCharacterName() {
        return characterName;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public String getmCourseFacilitatorProfilePhoto() {
        return mCourseFacilitatorProfilePhoto;
    }

    public void setmCourseFacilitatorProfilePhoto(String mCourseFacilitatorProfilePhoto) {
        this.mCourseFacilitatorProfilePhoto = mCourseFacilitatorProfilePhoto;
    }

    public String getmCourseModeratorProfilePhoto() {
        return mCourseModeratorProfilePhoto;
    }

    public void setmCourseModeratorProfilePhoto(String mCourseModeratorProfilePhoto) {
        this.mCourseModeratorProfilePhoto = mCourseModeratorProfilePhoto;
    }
}
