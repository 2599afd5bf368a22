package norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.exams;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;

import norvirio.newaspaper.mymuktopathapp.fragments.exams.ExamReportFragment1;
import norvirio.newaspaper.mymuktopathapp.fragments.exams.ExamReportFragment2;
import norvirio.newaspaper.mymuktopathapp.fragments.exams.ExamReportFragment4;
import norvirio.newaspaper.mymuktopathapp.fragments.exams.ExamReportFragment5;
import norvirio.newaspaper.mymuktopathapp.fragments.exams.ExamReportFragment6;
import norvirio.newaspaper.mymuktopathapp.fragments.exams.ExamReportFragment7;
import norvirio.newaspaper.mymuktopathapp.fragments.exams.ExamReportFragment9;
import norvirio.newaspaper.mymuktopathapp.fragments.exams.ExamReportFragment10;

/**
 * The report pages of a My Page exam: one page a question, for the questions whose report page
 * the app has, up to the number of questions in GlobalVar.gExamParents.
 */
public class TabsPagerAdapterReportExam extends FragmentStatePagerAdapter {

    /** The page of each question, by its index; null where the app has none. */
    private final Fragment[] pages = {
            new ExamReportFragment1(),
            new ExamReportFragment2(),
            null,
            new ExamReportFragment4(),
            new ExamReportFragment5(),
            new ExamReportFragment6(),
            new ExamReportFragment7(),
            null,
            new ExamReportFragment9(),
            new ExamReportFragment10()
    };

    public TabsPagerAdapterReportExam(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return shown().get(position);
    }

    @Override
    public int getCount() {
        return shown().size();
    }

    private List<Fragment> shown() {
        List<Fragment> shown = new ArrayList<>();
        int questions = GlobalVar.gExamParents == null ? 0 : Math.min(pages.length, GlobalVar.gExamParents.size());
        for (int i = 0; i < questions; i++) if (pages[i] != null) shown.add(pages[i]);
        return shown;
    }
}
