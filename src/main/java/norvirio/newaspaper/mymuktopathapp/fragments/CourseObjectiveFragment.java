package norvirio.newaspaper.mymuktopathapp.fragments;

import androidx.fragment.app.Fragment;

/**
 * The tab of the course's objectives in TabsPagerAdapterCourseDetail. That pager is set up only by
 * EnrolledCourseDetailsFragment.setViewPager(), which nothing calls, so no tab is ever shown and
 * this page has no content of its own.
 */
public class CourseObjectiveFragment extends Fragment {
}
