/*
 * Offers one static no-argument method, trustEveryone, whose body is empty and has no effect.
 */
package norvirio.newaspaper.mymuktopathapp.AdditionalClass;

public class GlobalTrustEveryoneClass {
    public static void trustEveryone() {
    }
}
