/*
 * Passes the spinner's selected position to SettingsActivity.setSelectedIndex; the save click
 * later reads selectedIndex to pick the odds type. onNothingSelected does nothing, so the last
 * index stays.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;

import com.evdavio.feature.account.ui.presentation.activities.SettingsActivity;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final SettingsActivity activity;

    public SpinnerSelectionListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.setSelectedIndex(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
