/*
 * Represents one answer option of a quiz question as parsed by Gson, together with a local flag
 * that records whether the user picked it.
 */
package norvirio.newaspaper.mymuktopathapp.models.conten_view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizOption  implements Serializable {

    private static final long serialVersionUID = -2136585366670350438L;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("seq")
    @Expose
    private String seq;
    @SerializedName("matchedseq")
    @Expose
    private String matchedseq;
    @SerializedName("setup")
    @Expose
    private String setup;
    @SerializedName("content_type")
    @Expose
    private String contentType;
    /**
     * Boxed Integer: an absent key leaves null, so unboxing needs a null check first.
     */
    @SerializedName("content_is_url")
    @Expose
    private Integer contentIsUrl;

    private boolean isUserAnswered=false;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName(value = "answer")
    @Expose
    private String answer;

    /**
     * Gson uses this no-argument constructor when it builds options from JSON, so field
     * initializers run.
     */
    public QuizOption() {
    }

    /**
     * Builds an option that holds only answer text; every other field is null and the answered
     * flag is false.
     */
    public QuizOption( String answer) {
        this.answer = answer;
    }
    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getMatchedseq() {
        return matchedseq;
    }

    public void setMatchedseq(String matchedseq) {
        this.matchedseq = matchedseq;
    }

    public String getSetup() {
        return setup;
    }

    public void setSetup(String setup) {
        this.setup = setup;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Integer getContentIsUrl() {
        return contentIsUrl;
    }

    public void setContentIsUrl(Integer contentIsUrl) {
        this.contentIsUrl = contentIsUrl;
    }

    public boolean isUserAnswered() {
        return isUserAnswered;
    }

    public void setUserAnswered(boolean userAnswered) {
        isUserAnswered = userAnswered;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
