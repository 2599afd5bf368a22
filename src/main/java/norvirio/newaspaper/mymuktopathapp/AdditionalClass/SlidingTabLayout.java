/*
 * Builds one TextView tab for each page of a ViewPager's adapter, inside a horizontally scrolling
 * LinearLayout, and wires each tab's click to move the pager. A page-change listener calls
 * markSelected so the title of the current page is the bold one. setDistributeEvenly must be
 * called before setViewPager, because the width mode is read only while the tabs are built.
 */
package norvirio.newaspaper.mymuktopathapp.AdditionalClass;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A strip of tab titles over a ViewPager: a tap on a title shows its page, and the title of the
 * page shown is bold.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabStrip;
    private boolean distributeEvenly;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport lets the strip stretch to the scroll view's full width, which the weighted
        // tabs need in order to share that width.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Removes the tabs of an earlier call so that calling again does not add a second row of
        // titles.
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter set, the strip stays empty and no listener is added.
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 16, 24, 16);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // With even distribution, width 0 and weight 1 give each tab an equal share (four tabs
            // take a quarter each); otherwise each tab is as wide as its title.
            tabStrip.addView(tab, distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markSelected(position);
            }
        });
        // onPageSelected fires only on later changes, so the current page's title is made bold
        // here straight away.
        markSelected(viewPager.getCurrentItem());
    }

    /**
     * Every tab is set to normal except the one at position; a position out of range leaves all of
     * them normal.
     */
    private void markSelected(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TextView) tabStrip.getChildAt(i)).setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
