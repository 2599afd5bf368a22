/*
 * Holds one flat JSON object of display strings (two banner image and link pairs, two about
 * fields, a logo image and a footer script), each filled by Gson from the key in its
 * @SerializedName. There is no nesting and no logic: each getter returns the stored String and
 * each setter replaces it, null included, so a missing key simply reads back as null.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Initial implements Serializable
{

    @SerializedName("banner_one_image")
    @Expose
    private String bannerOneImage;
    @SerializedName("banner_one_link")
    @Expose
    private String bannerOneLink;
    @SerializedName("banner_two_image")
    @Expose
    private String bannerTwoImage;
    @SerializedName("banner_two_link")
    @Expose
    private String bannerTwoLink;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("about_bn")
    @Expose
    private String aboutBn;
    @SerializedName("logo_image")
    @Expose
    private String logoImage;
    /**
     * This key is camelCase while the others are snake_case; Gson matches exactly, so keep the
     * annotation's casing.
     */
    @SerializedName("footerScript")
    @Expose
    private String footerScript;
    /**
     * Static, so Gson ignores it; Java serialization uses it to accept or reject stored instances.
     */
    private final static long serialVersionUID = 8698218085446920321L;

    /**
     * Accessors pass values through untouched, with no trimming or validation of the strings.
     */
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

}
