/*
 * Builds the settings screen: a start-screen spinner, a language spinner, three on/off toggles
 * stored as boolean preferences, and a pair of tiles/lines checkboxes for the main layout, all
 * read from and written to SP. Changing the layout or the language finishes the host activity and
 * starts MainActivity again so the new choice takes effect. onViewCreated wires the start-screen
 * spinner, then calls setupSettingsValues, which also attaches the language listener, and finally
 * applies the saved layout choice.
 */
package com.zalvenia.security.fragments.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.databinding.FragmentSettingsBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

import timber.log.Timber;

public class SettingsFragment extends BaseFragment<FragmentSettingsBinding> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Utils.setupLanguage(getContext());

        final String[] screens = getResources().getStringArray(R.array.screens);
        ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.item_spinner, screens);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        layout.startScreen.setAdapter(adapter);
        // The spinner is reset to the first entry before the listener exists, and the saved
        // position is applied afterwards; if the listener then fires for that programmatic
        // selection, it only saves the same position back.
        layout.startScreen.setSelection(0);
        layout.startScreen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The position is an index into R.array.screens, and that index, not the label, is
                // what SP stores, so reordering the array changes which screen a saved value
                // opens.
                Timber.d("Selected screen: %d -> %s", position, screens[position]);
                SP.saveInitialScreen(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if("com.zalvenia.scanner".indexOf("angel") != -1) {
            layout.languages.setVisibility(View.GONE);
        }

        layout.startScreen.setSelection(SP.getInitialScreen());

        final String[] langs = getResources().getStringArray(R.array.languages);
        ArrayAdapter langsAdapter = new ArrayAdapter(getContext(), R.layout.item_spinner, langs);
        langsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        layout.settingLanguage.setAdapter(langsAdapter);

        setupSettingsValues();
        setupMainLayoutSetting(SP.getMainLayoutTiles());

        // The tiles checkbox's new state is the tiles choice itself: checking it gives tiles=true
        // and unchecks lines.
        layout.cbTiles.setOnClickListener(v -> {
            setupMainLayoutSetting(layout.cbTiles.isChecked());

            getActivity().finish();
            startActivity(new Intent(getContext(), MainActivity.class));
        });

        // The lines checkbox is the inverse: checking lines gives tiles=false, so cbTiles ends up
        // unchecked.
        layout.cbLines.setOnClickListener(v -> {
            setupMainLayoutSetting(!layout.cbLines.isChecked());

            getActivity().finish();
            startActivity(new Intent(getContext(), MainActivity.class));
        });

        layout.languageGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the two checkboxes mutually exclusive and persists the choice in the same step, so the
     * screen and SP never disagree.
     */
    private void setupMainLayoutSetting(boolean tiles) {
        layout.cbTiles.setChecked(tiles);
        layout.cbLines.setChecked(!tiles);
        SP.setMainLayoutTiles(tiles);
    }

    private void setupSettingsValues() {
        String[] keys = {SP.SETTING_NOTIF_PUSH, SP.SETTING_UPDATE_AUTOUPDATES, SP.SETTING_UPDATE_VIA_MOBILE};

        // One listener serves every toggle: it takes the preference key from the view tag set in
        // the loop below. commit() writes synchronously before the log line.
        View.OnClickListener onClick = v -> {
            ToggleButton button = (ToggleButton) v;
            SharedPreferences.Editor e = SP.getPrefs().edit();
            e.putBoolean((String) button.getTag(), button.isChecked()).commit();
            Timber.w("setupSettingsValues: %s", v.getTag());
        };

        for(String s : keys) {
            // Each preference key must also be the name of a view id in this layout; with no match
            // getIdentifier returns 0 and findViewById yields no button.
            int id = getResources().getIdentifier(s, "id", getContext().getPackageName());
            ToggleButton button = getView().findViewById(id);

            // Every toggle defaults to on, as SP reads them, except the status bar one.
            boolean defValue = true;

            switch (s) {
                case SP.SETTING_STATUS_BAR:
                    defValue = false;
                    break;
            }

            // Reads with the same default SP uses, so a toggle never written before shows the
            // state the app actually applies.
            boolean value = SP.getPrefs().getBoolean(s, defValue);

            button.setTag(s);
            button.setChecked(value);
            button.setOnClickListener(onClick);
        }

        // The saved language is selected before the listener is attached; if the listener later
        // fires for it, the equality check below stops a needless restart.
        layout.settingLanguage.setSelection(getLanguagePosition());

        layout.settingLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Positions map 0 to "en", 1 to "uk" and 2 to "ru", and any other position falls
                // back to "en"; this must match the order of R.array.languages and
                // getLanguagePosition, e.g. picking the third entry gives "ru".
                String lang = "en";
                switch (position) {
                    case 1: lang = "uk"; break;
                    case 2: lang = "ru"; break;
                }

                if(!SP.getLanguage().equals(lang)) {
                    SP.setLanguage(lang);
                    getActivity().finish();
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("langchanged", true);
                    // The fresh MainActivity starts on a cleared task with no animation, and the
                    // overridePendingTransition(0, 0) below also suppresses the exit transition,
                    // so the language switch looks like an in-place reload.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Inverse of the mapping in the language listener; any stored code other than "uk" or "ru"
     * selects position 0.
     */
    private int getLanguagePosition() {
        switch (SP.getLanguage()) {
            case "uk":
                return 1;
            case "ru":
                return 2;
        }

        return 0;
    }
}
