package norvirio.newaspaper.mymuktopathapp.AdditionalClass;

/**
 * Helper for plain HTTP calls. Its only caller (the course drawer's menu task) constructs it and
 * calls nothing on it, so it has no members yet.
 */
public class HttpHandler {
}
