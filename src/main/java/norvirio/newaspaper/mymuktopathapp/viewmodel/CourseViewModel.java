/*
 * Holds two observable values for a course screen: whether the course is completed and its
 * syllabus list. The setters use setValue, so they must run on the main thread, and every active
 * observer of the returned MutableLiveData receives each new value.
 */
package norvirio.newaspaper.mymuktopathapp.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Syllabus;

public class CourseViewModel extends ViewModel {
    private final MutableLiveData<Boolean> hasCourseCompleted = new MutableLiveData<>();
    private final MutableLiveData<List<Syllabus>> syllabusList = new MutableLiveData<>();

    public MutableLiveData<Boolean> getHasCourseCompleted() {
        return hasCourseCompleted;
    }

    public MutableLiveData<List<Syllabus>> getSyllabusList() {
        return syllabusList;
    }

    public void setHasCourseCompleted(Boolean hasCompleted){
        hasCourseCompleted.setValue(hasCompleted);
    }

    public void setSyllabusList(List<Syllabus> syllabusList1){
        syllabusList.setValue(syllabusList1);
    }
}
