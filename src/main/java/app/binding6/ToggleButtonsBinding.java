package app.binding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/** 2つのトグルボタン */
public final class ToggleButtonsBinding implements ViewBinding {

    /**
     * The LinearLayout root is what getRoot returns. Both toggles are exposed as separate fields.
     */
    @NonNull public final LinearLayout rootView;
    @NonNull public final ToggleButton firstToggle;
    @NonNull public final ToggleButton secondToggle;

    /**
     * The two toggles share a type, so argument order decides which becomes firstToggle.
     */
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
}
