/*
 * Holds one quiz question with its option and answer arrays, plus three flags that pick the answer
 * style: multiple selection, text entry and numeric entry. Each of the four constructors takes one
 * more flag than the one before it. Any flag a constructor does not take keeps its default of
 * false.
 */
package norvirio.newaspaper.mymuktopathapp.models.temp;

import norvirio.newaspaper.mymuktopathapp.models.conten_view.QuizOption;

public class TempQuizModel {
    private String question;
    /**
     * The options and answer arrays are stored as passed, not copied, so later edits to the
     * caller's arrays change this model too.
     */
    private QuizOption[] options;
    private QuizOption[] answer;
    private String userAnswer;
    private boolean isMultiSelectable = false;
    private boolean isTextAnswer = false;
    private boolean isNumeric = false;

    public TempQuizModel(String question, QuizOption[] options, QuizOption[] answer) {
        this.question = question;
        this.options = options;
        this.answer = answer;
    }

    /**
     * For example, new TempQuizModel(q, opts, ans, true) gives a multi-selectable question with
     * isTextAnswer and isNumeric both false.
     */
    public TempQuizModel(String question, QuizOption[] options, QuizOption[] answer,boolean isMultiSelectable) {
        this.question = question;
        this.options = options;
        this.answer = answer;
        this.isMultiSelectable =isMultiSelectable;
    }
    public TempQuizModel(String question, QuizOption[] options, QuizOption[] answer,boolean isMultiSelectable,boolean isTextAnswer) {
        this.question = question;
        this.options = options;
        this.answer = answer;
        this.isMultiSelectable =isMultiSelectable;
        this.isTextAnswer = isTextAnswer;
    }
    /**
     * The only constructor that sets all three flags. The flags are not checked against each
     * other, so text and numeric can both be true at once.
     */
    public TempQuizModel(String question, QuizOption[] options, QuizOption[] answer,boolean isMultiSelectable,boolean isTextAnswer,boolean isNumeric) {
        this.question = question;
        this.options = options;
        this.answer = answer;
        this.isMultiSelectable =isMultiSelectable;
        this.isTextAnswer = isTextAnswer;
        this.isNumeric = isNumeric;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public QuizOption[] getOptions() {
        return options;
    }

    public void setOptions(QuizOption[] options) {
        this.options = options;
    }

    public QuizOption[] getAnswer() {
        return answer;
    }

    public void setAnswer(QuizOption[] answer) {
        this.answer = answer;
    }

    public boolean isMultiSelectable() {
        return isMultiSelectable;
    }

    public void setMultiSelectable(boolean multiSelectable) {
        isMultiSelectable = multiSelectable;
    }

    public boolean isTextAnswer() {
        return isTextAnswer;
    }

    public void setTextAnswer(boolean textAnswer) {
        isTextAnswer = textAnswer;
    }

    public boolean isNumeric() {
        return isNumeric;
    }

    public void setNumeric(boolean numeric) {
        isNumeric = numeric;
    }
}
