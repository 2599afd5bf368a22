/*
 * Wraps the JSON object under "response" so Gson can read a search reply into a SearchResponse;
 * the field stays null when that key is absent.
 */
package norvirio.newaspaper.mymuktopathapp.models.search_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchModel {

    @SerializedName("response")
    @Expose
    private SearchResponse response;

    public SearchResponse getResponse() {
        return response;
    }

    public void setResponse(SearchResponse response) {
        this.response = response;
    }
}
