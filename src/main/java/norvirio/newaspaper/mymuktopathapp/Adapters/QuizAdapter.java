/*
 * Holds the question fragments for a ViewPager2 in a list that grows only through addFragment. The
 * pager asks createFragment for a position and gets back the very instance added at that index.
 * addFragment sends no change notification, so fragments are best added before the adapter is
 * attached; a position outside 0..count-1 throws.
 */
package norvirio.newaspaper.mymuktopathapp.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages of a quiz or exam: one fragment a question, in the order they are added.
 */
public class QuizAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragmentList = new ArrayList<>();

    public QuizAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void addFragment(Fragment fragment) {
        fragmentList.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
