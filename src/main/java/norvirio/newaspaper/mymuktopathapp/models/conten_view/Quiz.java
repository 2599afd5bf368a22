/*
 * Holds one quiz question read from JSON by Gson; each field is filled from the key named in its
 * @SerializedName annotation and stays null when that key is absent.
 */
package norvirio.newaspaper.mymuktopathapp.models.conten_view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Quiz {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The options arrive as a single String, and any splitting into separate choices is left to
     * the caller.
     */
    @SerializedName("options")
    @Expose
    private String options;
    /**
     * The answer is kept as text exactly as sent; nothing here relates it to the options value.
     */
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Marks are text, so a value such as "5" must go through Integer.parseInt before it is summed.
     */
    @SerializedName("marks")
    @Expose
    private String marks;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }
}
