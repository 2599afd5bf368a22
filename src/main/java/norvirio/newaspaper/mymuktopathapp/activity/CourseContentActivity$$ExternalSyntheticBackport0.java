/*
 * Declares an empty public final class with no members.
 */
package norvirio.newaspaper.mymuktopathapp.activity;

public final class CourseContentActivity$$ExternalSyntheticBackport0 {
}
