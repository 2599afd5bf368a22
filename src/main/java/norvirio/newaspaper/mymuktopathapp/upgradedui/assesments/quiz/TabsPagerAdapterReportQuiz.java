/*
 * Builds the pager's pages from a fixed array of eleven report fragments indexed by question, two
 * of whose slots are null. getCount and getItem each rebuild the list of shown pages on every call
 * from the current GlobalVar.gExamParents. They therefore agree only while that list keeps its
 * size between the calls, because a change in size changes which fragment a position maps to.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.quiz;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;

import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizReportFragment1;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizReportFragment3;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizReportFragment4;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizReportFragment5;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizReportFragment6;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizReportFragment7;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizReportFragment8;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizReportFragment9;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizReportFragment11;

/**
 * The report pages of a My Page quiz: one page a question, for the questions whose report page
 * the app has, up to the number of questions in GlobalVar.gExamParents.
 */
public class TabsPagerAdapterReportQuiz extends FragmentStatePagerAdapter {

    /** The page of each question, by its index; null where the app has none. */
    private final Fragment[] pages = {
            new QuizReportFragment1(),
            null,
            new QuizReportFragment3(),
            new QuizReportFragment4(),
            new QuizReportFragment5(),
            new QuizReportFragment6(),
            new QuizReportFragment7(),
            new QuizReportFragment8(),
            new QuizReportFragment9(),
            null,
            new QuizReportFragment11()
    };

    public TabsPagerAdapterReportQuiz(FragmentManager fm) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the page on screen to the resumed
        // state; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions count shown pages, not questions. With five questions, slots 0 to 4 give
        // QuizReportFragment1, 3, 4 and 5, so position 1 returns QuizReportFragment3. A position
        // at or past getCount throws IndexOutOfBoundsException.
        return shown().get(position);
    }

    @Override
    public int getCount() {
        return shown().size();
    }

    private List<Fragment> shown() {
        List<Fragment> shown = new ArrayList<>();
        // A null list gives no pages, and the cap at the array length stops more than eleven
        // questions from adding pages. Eleven or more questions give nine pages, because slots 1
        // and 9 are null.
        int questions = GlobalVar.gExamParents == null ? 0 : Math.min(pages.length, GlobalVar.gExamParents.size());
        // The array's own instances are added, so each page is the same fragment object on every
        // call for the adapter's lifetime.
        for (int i = 0; i < questions; i++) if (pages[i] != null) shown.add(pages[i]);
        return shown;
    }
}
