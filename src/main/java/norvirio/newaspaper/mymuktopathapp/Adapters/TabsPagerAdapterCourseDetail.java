/*
 * Supplies a course-detail view pager with four tabs: CourseDetailFragment,
 * CourseObjectiveFragment, CourseLessonFragment and CourseCoordinatorFragment. Each fragment is
 * created fresh in getItem by position, and each tab is titled from a Bengali title array.
 */
package norvirio.newaspaper.mymuktopathapp.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import norvirio.newaspaper.mymuktopathapp.fragments.CourseCoordinatorFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.CourseDetailFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.CourseLessonFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.CourseObjectiveFragment;

public class TabsPagerAdapterCourseDetail extends FragmentPagerAdapter {
    /**
     * Holds five titles, but getCount reports four, so only indices 0 to 3 are shown.
     */
    final private String[] titles = {"বিবরণ","উদ্দেশ্য","পাঠ তালিকা","কোঅর্ডিনেটর","অন্যান্য"};
    private int NUM_ITEMS = 4;
    public TabsPagerAdapterCourseDetail(FragmentManager fm) { super(fm); }
    @Override
    public int getCount() {
        return NUM_ITEMS;
    }
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so the null fallback is reached only
        // if NUM_ITEMS grows past the four cases.
        switch (position){
            case 0: return new CourseDetailFragment();
            case 1: return  new CourseObjectiveFragment();
            case 2: return new CourseLessonFragment();
            case 3: return new CourseCoordinatorFragment();
        }
        return null;
    }
    // Tab title for the given position
    @Override
    public CharSequence getPageTitle(int position)
    {
        return titles[position];
    }
}
