/*
 * Holds one flag per document format (csv, doc, excel, pdf, pptx), each bound by Gson from the
 * JSON key of the same name.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;

public class FileType {

    /**
     * Each flag is a boxed Boolean that stays null when its key is missing, so unboxing one in a
     * condition throws NullPointerException. Boolean.TRUE.equals reads null as false.
     */
    @Expose
    private Boolean csv;
    @Expose
    private Boolean doc;
    @Expose
    private Boolean excel;
    @Expose
    private Boolean pdf;
    @Expose
    private Boolean pptx;

    public Boolean getCsv() {
        return csv;
    }

    public void setCsv(Boolean csv) {
        this.csv = csv;
    }

    public Boolean getDoc() {
        return doc;
    }

    public void setDoc(Boolean doc) {
        this.doc = doc;
    }

    public Boolean getExcel() {
        return excel;
    }

    public void setExcel(Boolean excel) {
        this.excel = excel;
    }

    public Boolean getPdf() {
        return pdf;
    }

    public void setPdf(Boolean pdf) {
        this.pdf = pdf;
    }

    public Boolean getPptx() {
        return pptx;
    }

    public void setPptx(Boolean pptx) {
        this.pptx = pptx;
    }

}
