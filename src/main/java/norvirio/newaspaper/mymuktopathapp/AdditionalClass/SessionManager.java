package norvirio.newaspaper.mymuktopathapp.AdditionalClass;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;

import norvirio.newaspaper.mymuktopathapp.activity.outside_activities.LoginActivity;

/**
 * The signed-in user's credentials, kept in shared preferences so that the app can sign in again
 * on the next start. The language is the one the "Settings" preferences hold under "My_Lang".
 */
public class SessionManager {

    private static final String PREF_NAME = "session";
    private static final String KEY_IS_LOGIN = "isLoggedIn";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_PASSWORD = "password";

    private final Context context;
    private final SharedPreferences pref;

    public SessionManager(Context context) {
        this.context = context;
        this.pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Keeps the credentials of a successful sign-in: an input with "@" is the e-mail, any other
     * the phone number.
     */
    public void createLoginSession(String emailOrPhone, String password) {
        boolean isEmail = emailOrPhone.contains("@");
        pref.edit()
                .putBoolean(KEY_IS_LOGIN, true)
                .putString(KEY_EMAIL, isEmail ? emailOrPhone : null)
                .putString(KEY_PHONE, isEmail ? null : emailOrPhone)
                .putString(KEY_PASSWORD, password)
                .apply();
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(KEY_IS_LOGIN, false);
    }

    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put(KEY_EMAIL, pref.getString(KEY_EMAIL, null));
        user.put(KEY_PHONE, pref.getString(KEY_PHONE, null));
        user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));
        return user;
    }

    /** True for Bengali. */
    public boolean getLanguage() {
        return "bn".equals(context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
                .getString("My_Lang", "en"));
    }

    /** Forgets the session and opens the sign-in screen in a new task. */
    public void logoutUser() {
        pref.edit().clear().apply();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
