package norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.quiz;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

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

    private final Fragment[] pages = {
            new QuizReportFragment1(),
            new QuizReportFragment3(),
            new QuizReportFragment4(),
            new QuizReportFragment5(),
            new QuizReportFragment6(),
            new QuizReportFragment7(),
            new QuizReportFragment8(),
            new QuizReportFragment9(),
            new QuizReportFragment11()
    };

    public TabsPagerAdapterReportQuiz(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return GlobalVar.gExamParents == null ? 0 : Math.min(pages.length, GlobalVar.gExamParents.size());
    }
}
