/*
 * Shows a course syllabus as an expandable list of seven units, each holding two sample lessons.
 * generateTempSyllabus builds one list of lesson titles per unit, appends the unit titles as the
 * final entry, and hands the whole list of lists, together with the list view itself, to
 * MyUnitLessonAdapter. Taps on unit headers are consumed.
 */
package norvirio.newaspaper.mymuktopathapp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Adapters.MyUnitLessonAdapter;
import norvirio.newaspaper.mymuktopathapp.models.expandable_list.Lesson;

// this class is for course Syllabus

public class CourseSyllabusFragment extends Fragment {

    private View view;


    private String mParam1;
    private String mParam2;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Found in initializeIDs, which onViewCreated calls before anything else uses it.
     */
    private ExpandableListView mExpandableList;
    private Context mContext;


    public CourseSyllabusFragment() {
        // Required empty public constructor
    }

    public static CourseSyllabusFragment newInstance(String param1, String param2) {
        CourseSyllabusFragment fragment = new CourseSyllabusFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        return view = inflater.inflate(R.layout.fragment_course_syllabus,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initializeIDs();
        mExpandableList.setVerticalScrollbarPosition(1);
        generateTempSyllabus();
    }

    /**
     * Builds a list of eight entries. Indexes 0 to 6 hold the lesson titles of units 1 to 7, two
     * each, and index 7 holds "Unit 1" to "Unit 7", so each unit's child list sits at the same
     * index as its title inside the last entry.
     */
    private void generateTempSyllabus() {

        ArrayList<ArrayList<String>> list = new ArrayList<ArrayList<String>>();
        ArrayList<String> main = new ArrayList<String>();


        for(int i=0; i<7; i++) {

            main.add("Unit "+(i+1));

            Log.e("TAG", "getSyllabusDetails: ");

            List<Lesson> lessonList= new ArrayList<>();

            lessonList.add(new Lesson("Lesson 1",1,i,"Lesson 1","video","https://www.youtube.com/watch?v=dQw4w9WgXcQ"));
            lessonList.add(new Lesson("Lesson 2",1,i,"Lesson 2","video","https://www.youtube.com/watch?v=dQw4w9WgXcQ"));

            ArrayList<String> child4 = new ArrayList<String>();

            // Copies the titles in lesson order, giving "Lesson 1" then "Lesson 2" for every unit.
            for (int j = 0;j <lessonList.size();j++){
                child4.add(lessonList.get(j).getTitle());

                Log.e("TAG", "getSyllabusDetails: ");
            }

            list.add(child4);

            Log.e("TAG", "getSyllabusDetails: ");

        }

        // the group titles go last, after the child lists
        list.add(main);

        mExpandableList.setAdapter(new MyUnitLessonAdapter(getContext(), list,mExpandableList));
        // Returning true from onGroupClick marks the click as handled, so a tap on a group header
        // never expands or collapses it through the list's default handling.
        mExpandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;  // consume group clicks
            }
        });
    }

    /**
     * Reads from the root view stored in onCreateView.
     */
    private void initializeIDs() {

        mExpandableList = view.findViewById(R.id.expandable_list);
    }
}
