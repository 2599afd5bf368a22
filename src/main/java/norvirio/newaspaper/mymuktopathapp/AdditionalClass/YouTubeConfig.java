/*
 * Holds one process-wide YouTube API key in a mutable static field that any code can read or
 * replace.
 */
package norvirio.newaspaper.mymuktopathapp.AdditionalClass;

public class YouTubeConfig {
    private static String API_KEY = "YOUR_YOUTUBE_API_KEY";

    public static String getApiKey() {
        return API_KEY;
    }
    public static void setApiKey(String api_key) {
         API_KEY = api_key;
    }

}
