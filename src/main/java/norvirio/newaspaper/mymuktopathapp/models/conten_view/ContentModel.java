/*
 * Outermost wrapper: Gson reads the data key as a ContentModelList, which has its own data field,
 * so a reply can nest data twice.
 */
package norvirio.newaspaper.mymuktopathapp.models.conten_view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentModel {

    @SerializedName("data")
    @Expose
    private ContentModelList data;

    public ContentModelList getData() {
        return data;
    }

    public void setData(ContentModelList data) {
        this.data = data;
    }
}
