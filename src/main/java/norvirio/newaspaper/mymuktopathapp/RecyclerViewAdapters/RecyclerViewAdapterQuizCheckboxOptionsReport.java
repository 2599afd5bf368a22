package norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters;

import android.content.Context;

import java.util.ArrayList;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;

/**
 * A question's options on the report pages as check boxes, for questions with several right
 * answers.
 */
public class RecyclerViewAdapterQuizCheckboxOptionsReport extends RecyclerViewAdapterQuizRadioOptionsReport {

    public RecyclerViewAdapterQuizCheckboxOptionsReport(int nthQuestion, ArrayList<DetailDataModelCoursesDetailContents> data, Context context) {
        super(nthQuestion, data, context, R.layout.card_view_quiz_options);
    }
}
