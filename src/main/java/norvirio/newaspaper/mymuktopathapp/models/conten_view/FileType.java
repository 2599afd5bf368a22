package norvirio.newaspaper.mymuktopathapp.models.conten_view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileType {

    @SerializedName("pdf")
    @Expose
    private Boolean pdf;
    @SerializedName("doc")
    @Expose
    private Boolean doc;
    @SerializedName("csv")
    @Expose
    private Boolean csv;
    @SerializedName("excel")
    @Expose
    private Boolean excel;
    @SerializedName("pptx")
    @Expose
    private Boolean pptx;

    public Boolean getPdf() {
        return pdf;
    }

    public void setPdf(Boolean pdf) {
        this.pdf = pdf;
    }

    public Boolean getDoc() {
        return doc;
    }

    public void setDoc(Boolean doc) {
        this.doc = doc;
    }

    public Boolean getCsv() {
        return csv;
    }

    public void setCsv(Boolean csv) {
        this.csv = csv;
    }

    public Boolean getExcel() {
        return excel;
    }

    public void setExcel(Boolean excel) {
        this.excel = excel;
    }

    public Boolean getPptx() {
        return pptx;
    }

    public void setPptx(Boolean pptx) {
        this.pptx = pptx;
    }
}
