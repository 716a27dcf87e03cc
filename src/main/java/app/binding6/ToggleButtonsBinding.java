/*
 * Wraps a LinearLayout holding two ToggleButtons. bind looks both up by id, keeps them as final
 * fields and returns a binding whose getRoot is the LinearLayout.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/** 2つのトグルボタン */
public final class ToggleButtonsBinding implements ViewBinding {

    @NonNull public final LinearLayout rootView;
    @NonNull public final ToggleButton firstToggle;
    @NonNull public final ToggleButton secondToggle;

    public ToggleButtonsBinding(@NonNull LinearLayout rootView,
                                @NonNull ToggleButton firstToggle,
                                @NonNull ToggleButton secondToggle) {
        this.rootView = rootView;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds layout 2131624077 (the two toggles @id/first_toggle and @id/second_toggle). */
    @NonNull
    public static ToggleButtonsBinding bind(@NonNull View view) {
        // Both toggles share a type, so the lookup order must match firstToggle then secondToggle.
        // A root that is not a LinearLayout throws here.
        return new ToggleButtonsBinding((LinearLayout) view, view.findViewById(R.id.first_toggle),
                view.findViewById(R.id.second_toggle));
    }
}
