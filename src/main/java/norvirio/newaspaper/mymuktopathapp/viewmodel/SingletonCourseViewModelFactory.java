/*
 * The first getInstance call builds the holder and its one CourseViewModel; later calls return the
 * same holder, so every caller shares that view model and its LiveData.
 */
package norvirio.newaspaper.mymuktopathapp.viewmodel;

public class SingletonCourseViewModelFactory {

    private static SingletonCourseViewModelFactory instance;
    private CourseViewModel singletonCourseViewModel;

    private SingletonCourseViewModelFactory() {
        singletonCourseViewModel = new CourseViewModel();
    }

    public static SingletonCourseViewModelFactory getInstance() {
        if (instance == null) {
            instance = new SingletonCourseViewModelFactory();
        }
        return instance;
    }

    public CourseViewModel getSingletonCourseViewModel() {
        return singletonCourseViewModel;
    }
}
