/*
 * Builds the settings view and wires two switches straight to SharedPreferences, with no save
 * step: each change is written with apply, which updates memory at once and writes to disk in the
 * background. The version label comes from BuildConfig.VERSION_NAME.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.other_inside_fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.BuildConfig;
import norvirio.newaspaper.mymuktopathapp.R;

/**
 * The settings the other screens read: the language ("Settings" preferences, "My_Lang", "bn" or
 * "en") and whether the guide is shown ("cache" preferences, "guide_me_on"), and the version.
 */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Both stores are private to the app; each is fetched once here and captured by the
        // listeners below.
        SharedPreferences settings = requireContext().getSharedPreferences("Settings", Context.MODE_PRIVATE);
        SharedPreferences cache = requireContext().getSharedPreferences("cache", Context.MODE_PRIVATE);

        TextView settingsVersionName = view.findViewById(R.id.settingsVersionName);
        settingsVersionName.setText(BuildConfig.VERSION_NAME);

        Switch languageSwitchId = view.findViewById(R.id.languageSwitchId);
        // Only a stored "bn" checks the switch; an unset value or any other value shows it
        // unchecked.
        languageSwitchId.setChecked("bn".equals(settings.getString("My_Lang", "")));
        languageSwitchId.setOnCheckedChangeListener((button, isChecked) -> {
            String language = isChecked ? "bn" : "en";
            settings.edit().putString("My_Lang", language).apply();
            // The preference is written first, so the new language is already stored when
            // setLocale runs.
            GlobalVar.setLocale(requireActivity(), language);
        });

        Switch guideSwitchId = view.findViewById(R.id.guideSwitchId);
        // Defaults to true, so the guide switch shows on until the user turns it off.
        guideSwitchId.setChecked(cache.getBoolean("guide_me_on", true));
        guideSwitchId.setOnCheckedChangeListener((button, isChecked) ->
                cache.edit().putBoolean("guide_me_on", isChecked).apply());
        return view;
    }
}
