/*
 * A LinearLayoutManager whose smoothScrollToPosition scrolls the target item to the start edge of
 * the list: the top when vertical, the leading side when horizontal. Without that, the default
 * scroller moves only far enough to bring the item into view. The inner scroller asks the outer
 * manager for the scroll direction, so it follows whatever orientation and reverseLayout the
 * manager has.
 */
package norvirio.newaspaper.mymuktopathapp.AdditionalClass;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
    public LinearLayoutManagerWithSmoothScroller(Context context) {
        // The one-argument form lays out horizontally and not reversed.
        super(context, LinearLayoutManager.HORIZONTAL, false);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made for each request. startSmoothScroll stops any scroll still
        // running.
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class TopSnappedSmoothScroller extends LinearSmoothScroller {

        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the outer manager, which works out the sign of the vector from its
            // orientation and reverseLayout.
            return LinearLayoutManagerWithSmoothScroller.this
                    .computeScrollVectorForPosition(targetPosition);
        }


        // Snaps the target item to the top of the list
        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START aligns the child's start with the parent's start, instead of the
            // default SNAP_TO_ANY, which scrolls as little as possible.
            return SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // Does the same for horizontal lists, so the target lands at the leading edge.
            return SNAP_TO_START;
        }
    }
}
