/*
 * A VideoView whose measured size is forced to the width and height last given to setNewDimension,
 * in place of what the parent's measure specs and the video's aspect ratio would give.
 */
package norvirio.newaspaper.mymuktopathapp.AdditionalClass;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class VideoViewClass extends VideoView {

    private int measuredWidth = 0;
    private int measuredHeight =0;
    public VideoViewClass(Context context) {
        super(context);
    }

    public VideoViewClass(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoViewClass(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNewDimension(int measuredWidth, int measuredHeight) {
        this.measuredHeight = measuredHeight;
        this.measuredWidth = measuredWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The fields start at 0, so until setNewDimension is called the view measures as 0 by 0
        // and takes no space; the super call still runs first.
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

}
