/*
 * Holds the initial object nested in a batch owner: a set of text and image-path strings that Gson
 * copies from JSON unchanged. Each field is a String bound by @SerializedName. Each getter returns
 * what was stored and each setter replaces it, with no validation of the paths, links or text.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String with no initializer. A key absent from the JSON leaves null, while an
 * empty string in the JSON stays empty, so code that shows these values must handle both.
 */
public class BatchOwnerInitial implements Serializable
{

    /**
     * footerScript is camelCase in the JSON while the other keys here use underscores; each
     * annotation must keep the exact spelling.
     */
    @SerializedName("footerScript")
    @Expose
    private String footerScript;
    @SerializedName("logo_image")
    @Expose
    private String logoImage;
    /**
     * Banner images and links are separate fields, so a banner can come with an image and no link,
     * or the reverse; nothing here pairs them.
     */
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
    /**
     * about and about_bn are two independent keys, and neither falls back to the other when one is
     * null.
     */
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("about_bn")
    @Expose
    private String aboutBn;
    /**
     * Static and so skipped by Gson; it fixes the identifier that Java serialization checks when
     * reading this object back.
     */
    private final static long serialVersionUID = -4908382842871057455L;

    /**
     * 
     * @return
     *     The footerScript
     */
    public String getFooterScript() {
        return footerScript;
    }

    /**
     * 
     * @param footerScript
     *     The footerScript
     */
    public void setFooterScript(String footerScript) {
        this.footerScript = footerScript;
    }

    /**
     * 
     * @return
     *     The logoImage
     */
    public String getLogoImage() {
        return logoImage;
    }

    /**
     * 
     * @param logoImage
     *     The logo_image
     */
    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    /**
     * 
     * @return
     *     The bannerOneImage
     */
    public String getBannerOneImage() {
        return bannerOneImage;
    }

    /**
     * 
     * @param bannerOneImage
     *     The banner_one_image
     */
    public void setBannerOneImage(String bannerOneImage) {
        this.bannerOneImage = bannerOneImage;
    }

    /**
     * 
     * @return
     *     The bannerOneLink
     */
    public String getBannerOneLink() {
        return bannerOneLink;
    }

    /**
     * 
     * @param bannerOneLink
     *     The banner_one_link
     */
    public void setBannerOneLink(String bannerOneLink) {
        this.bannerOneLink = bannerOneLink;
    }

    /**
     * 
     * @return
     *     The bannerTwoImage
     */
    public String getBannerTwoImage() {
        return bannerTwoImage;
    }

    /**
     * 
     * @param bannerTwoImage
     *     The banner_two_image
     */
    public void setBannerTwoImage(String bannerTwoImage) {
        this.bannerTwoImage = bannerTwoImage;
    }

    /**
     * 
     * @return
     *     The bannerTwoLink
     */
    public String getBannerTwoLink() {
        return bannerTwoLink;
    }

    /**
     * 
     * @param bannerTwoLink
     *     The banner_two_link
     */
    public void setBannerTwoLink(String bannerTwoLink) {
        this.bannerTwoLink = bannerTwoLink;
    }

    /**
     *
     * @return
     * The about
     */
    public String getAbout() {
        return about;
    }

    /**
     *
     * @param about
     * The about
     */
    public void setAbout(String about) {
        this.about = about;
    }

    /**
     *
     * @return
     * The aboutBn
     */
    public String getAboutBn() {
        return aboutBn;
    }

    /**
     *
     * @param aboutBn
     * The about_bn
     */
    public void setAboutBn(String aboutBn) {
        this.aboutBn = aboutBn;
    }
}
