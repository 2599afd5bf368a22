/*
 * Holds an owner's presentation content as plain strings: an about text with its about_bn
 * companion, two banner image and link pairs, a footer script and a logo image. Each is bound from
 * its JSON key with no validation.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Initial {

    @Expose
    private String about;

    @SerializedName("about_bn")

    private String aboutBn;
    /**
     * Banner one and banner two each arrive as an image value and a link value from separate keys.
     * Nothing ties a pair together, so either half may be null on its own.
     */
    @SerializedName("banner_one_image")

    private String bannerOneImage;
    @SerializedName("banner_one_link")

    private String bannerOneLink;
    @SerializedName("banner_two_image")

    private String bannerTwoImage;
    @SerializedName("banner_two_link")

    private String bannerTwoLink;
    @Expose
    private String footerScript;
    @SerializedName("logo_image")

    private String logoImage;

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getAboutBn() {
        return aboutBn;
    }

    public void setAboutBn(String aboutBn) {
        this.aboutBn = aboutBn;
    }

    public String getBannerOneImage() {
        return bannerOneImage;
    }

    public void setBannerOneImage(String bannerOneImage) {
        this.bannerOneImage = bannerOneImage;
    }

    public String getBannerOneLink() {
        return bannerOneLink;
    }

    public void setBannerOneLink(String bannerOneLink) {
        this.bannerOneLink = bannerOneLink;
    }

    public String getBannerTwoImage() {
        return bannerTwoImage;
    }

    public void setBannerTwoImage(String bannerTwoImage) {
        this.bannerTwoImage = bannerTwoImage;
    }

    public String getBannerTwoLink() {
        return bannerTwoLink;
    }

    public void setBannerTwoLink(String bannerTwoLink) {
        this.bannerTwoLink = bannerTwoLink;
    }

    public String getFooterScript() {
        return footerScript;
    }

    public void setFooterScript(String footerScript) {
        this.footerScript = footerScript;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

}
