/*
 * Exercises the course tab reached from the bottom bar: courses grouped by subject or by partner,
 * the side menu of subjects, the search bar, and a cached list that only pull-to-refresh replaces.
 * Each test signs in afresh through openTab. Waits go through rowCount because rows are bound
 * after the fragment is shown.
 */
package norvirio.newaspaper.mymuktopathapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;

import java.lang.reflect.Field;

import norvirio.newaspaper.mymuktopathapp.fragments.SearchFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.UnenrolledCourseDetailsFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.AllCourseFragment;

public class CourseTabTest extends AppTest {

    /**
     * Set by openTab for each test.
     */
    private Activity main;

    private void openTab() {
        main = signIn("rahim@example.org", "secret123");
        click(tab(main, R.id.recomCourseBtnId));
        waitFor("the course tab", () -> shown(main) instanceof AllCourseFragment);
    }

    private int rowCount(int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) main.findViewById(list)).getAdapter();
        // Returns -1 while no adapter is bound, so a wait comparing against a real count stays
        // false until data arrives.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    @Test
    public void coursesBySubjectShowOneRowACategory() {
        openTab();
        // The first two headers, in order, name the two categories. Their rows then hold 3 and 2
        // courses.
        waitFor("the categories", () -> ((TextView) main.findViewById(R.id.courseName1)).getText().toString().equals("আইসিটি")
                && ((TextView) main.findViewById(R.id.courseName2)).getText().toString().equals("ভাষা"));
        waitFor("the first rows", () -> rowCount(R.id.my_recycler_view) == 3 && rowCount(R.id.my_recycler_view2) == 2);
        // The first course of the first category carries the free label.
        assertEquals("Free", ((TextView) row(main.findViewById(R.id.my_recycler_view), 0).findViewById(R.id.paymentStatusId)).getText().toString());
        click(row(main.findViewById(R.id.my_recycler_view), 0));
        waitFor("the course", () -> shown(main) instanceof UnenrolledCourseDetailsFragment
                && ((TextView) main.findViewById(R.id.courseNameTV)).getText().toString().equals("ডিজিটাল নিরাপত্তা"));
    }

    @Test
    public void coursesByPartnerShowOneRowAPartner() {
        openTab();
        waitFor("the subjects", () -> rowCount(R.id.my_recycler_view2) == 2);
        // The partner button reuses the same header and row views: the first header changes to a
        // partner name and both rows hold 3 courses.
        click(main.findViewById(R.id.partnerWiseSearchBtnId));
        waitFor("the partners", () -> ((TextView) main.findViewById(R.id.courseName1)).getText().toString().equals("এটুআই")
                && rowCount(R.id.my_recycler_view) == 3 && rowCount(R.id.my_recycler_view2) == 3);
    }

    @Test
    public void theSideMenuListsTheSubjects() {
        openTab();
        waitFor("the subjects", () -> rowCount(R.id.my_recycler_view2) == 2);
        View tab = shown(main).getView();
        ExpandableListView menu = tab.findViewById(R.id.expandable_list);
        click(tab.findViewById(R.id.customHamburgMenuId));
        // The menu's adapter holds one group per subject, 3 here, once the hamburger has been
        // clicked.
        waitFor("the menu", () -> menu.getExpandableListAdapter().getGroupCount() == 3);
        assertEquals("আইসিটি", ((TextView) menu.getExpandableListAdapter().getGroupView(0, false, null, menu)
                .findViewById(R.id.list_item_text_view)).getText().toString());
        // a subject closes the menu rather than opening
        assertTrue(menu.performItemClick(menu.getExpandableListAdapter().getGroupView(0, false, null, menu), 0, 0));
    }

    @Test
    public void theSearchBarOpensTheSearch() {
        openTab();
        click(main.findViewById(R.id.searchBarId));
        waitFor("the search", () -> shown(main) instanceof SearchFragment);
    }

    @Test
    public void theRowsComeFromTheCachedCopyUntilPullToRefresh() throws Exception {
        openTab();
        waitFor("the first row", () -> rowCount(R.id.my_recycler_view) == 3);
        server.store.list("batches").remove(server.store.list("batches").get(4)); // an ICT course is withdrawn
        // Leaving the tab and coming back rebuilds it, yet the first row still counts 3. The
        // withdrawn course therefore comes from the cached copy, not the store.
        click(tab(main, R.id.allCourseBtnId));
        click(tab(main, R.id.recomCourseBtnId));
        waitFor("the course tab again", () -> shown(main) instanceof AllCourseFragment && rowCount(R.id.my_recycler_view) == 3);

        SwipeRefreshLayout pull = main.findViewById(R.id.pullToRefresh);
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reflection fetches
        // it so onRefresh can be called as a swipe would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // The refresh reads the store again, so the first row drops to the 2 courses still
        // offered.
        waitFor("the fresh row", () -> rowCount(R.id.my_recycler_view) == 2);
    }
}
