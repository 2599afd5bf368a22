/*
 * Holds one page of search results as Gson reads it: the total count under "num_found", the offset
 * under "start" and the result list under "docs".
 */
package norvirio.newaspaper.mymuktopathapp.models.search_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SearchResponse {

    @SerializedName("num_found")
    @Expose
    private Integer numFound;
    @SerializedName("start")
    @Expose
    private Integer start;
    /**
     * Null, not empty, when the reply has no "docs" key, so check it before iterating.
     */
    @SerializedName("docs")
    @Expose
    private List<Doc> docs;

    public Integer getNumFound() {
        return numFound;
    }

    public void setNumFound(Integer numFound) {
        this.numFound = numFound;
    }

    public Integer getStart() {
        return start;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public List<Doc> getDocs() {
        return docs;
    }

    public void setDocs(List<Doc> docs) {
        this.docs = docs;
    }
}
