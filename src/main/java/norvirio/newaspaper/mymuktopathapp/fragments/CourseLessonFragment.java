/*
 * Shows a course lesson screen: a YouTube player that loads one video, whose id is cut out of a
 * full video address, and a vertical list of lesson units bound through
 * ParentCourseRecylerViewAdapter. onViewCreated finds both views, sets the video address, starts
 * the player and then builds the unit list. The player's success callback reads eCode later, so
 * the address must be set before initializeYoutube runs.
 */
package norvirio.newaspaper.mymuktopathapp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.YouTubeConfig;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempChildLessonModel;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempParentLessonModel;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.lesson_list.ParentCourseRecylerViewAdapter;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CourseLessonFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CourseLessonFragment extends Fragment {

    private View view;

    private String mParam1;
    private String mParam2;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private RecyclerView lessonRV;
    private Context mContext;
    private List<TempParentLessonModel> unitList;


    /**
     * Player view found in initializeIDs; initialize is called on it once, with the API key from
     * YouTubeConfig.
     */
    private YouTubePlayerView mToutubeWebView;
    YouTubePlayer.OnInitializedListener mOnInitializedListener;
    /**
     * Starts as a full video address and is rewritten in place to the bare video id once the
     * player is ready.
     */
    private String eCode;

    public CourseLessonFragment() {
        // Required empty public constructor
    }

    public static CourseLessonFragment newInstance(String param1, String param2) {
        CourseLessonFragment fragment = new CourseLessonFragment();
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
        // Kept for the layout manager and adapter built in setLessonRV.
        mContext = getContext();
        view = inflater.inflate(R.layout.fragment_course_lesson,container,false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Views must be found first, since both the player setup and the list setup use them.
        initializeIDs();
        eCode = "https://www.youtube.com/watch?v=LtDbS3fM5Oc";



        initializeYoutube();

        generateTempData();

    }

    private void initializeYoutube() {

        // The listener is built before initialize so the player can report back to it; only the
        // success branch does any work.
        mOnInitializedListener = new
                YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(
                            YouTubePlayer.Provider provider,
                            YouTubePlayer youTubePlayer, boolean b) {

                        // The checks run in this order, and only the first matching prefix is
                        // stripped: a watch address, then an embed address, then a short-link
                        // address. Anything else reaches loadVideo unchanged. For example, a watch
                        // address ending in "v=ABC" leaves "ABC".
                        if (eCode.contains("watch")) {
                            eCode = eCode.replace("https://www.youtube.com/watch?v=", "");
                        } else if (eCode.contains("embed")) {
                            eCode = eCode.replace("https://www.youtube.com/embed/", "");
                        } else if (eCode.contains("youtu.be")) {
                            eCode = eCode.replace("https://youtu.be/", "");
                        }

                        // loadVideo takes the bare id and plays the video once it has loaded.
                        youTubePlayer.loadVideo(eCode);
                    }

                    @Override
                    public void onInitializationFailure(
                            YouTubePlayer.Provider provider,
                            YouTubeInitializationResult error) {
                    }
                };

        String apiKey = YouTubeConfig.getApiKey();

        mToutubeWebView.initialize(apiKey, mOnInitializedListener);
    }

    private void initializeIDs() {

        lessonRV = view.findViewById(R.id.lessonRV);
        mToutubeWebView = view.findViewById(R.id.youtubeWebViewId);
    }

    /**
     * Creates a new empty unitList, then for each of seven units builds a three-lesson child list
     * with the play icon, and finally binds the list view through setLessonRV.
     */
    private void generateTempData() {

        unitList = new ArrayList<>();
        for(int i=0; i<7; i++) {

            List<TempChildLessonModel> tempChildLessonModels = new ArrayList<>();
            tempChildLessonModels.add(new TempChildLessonModel("Lesson 1",R.drawable.ic_play_button_icon));
            tempChildLessonModels.add(new TempChildLessonModel("Lesson 2",R.drawable.ic_play_button_icon));
            tempChildLessonModels.add(new TempChildLessonModel("Lesson 3",R.drawable.ic_play_button_icon));

        }

        setLessonRV();


    }

    /**
     * Binds unitList to a new adapter in the course-lesson page mode from
     * GlobalVar.pageCourseLesson; the three-argument callback is empty, so whatever the adapter
     * reports through it is ignored here.
     */
    private void setLessonRV() {

        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false);
        lessonRV.setLayoutManager(manager);

        ParentCourseRecylerViewAdapter adapter = new ParentCourseRecylerViewAdapter(mContext,unitList, GlobalVar.pageCourseLesson, (first, second, third) -> {});
        lessonRV.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }
}
