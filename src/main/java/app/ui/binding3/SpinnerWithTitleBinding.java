package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdavio.core.view.input.CustomSpinnerWithTitleView;

/**
 * View binding for a LinearLayout holding a titled spinner and a label; the LinearLayout is the
 * root view.
 */
public final class SpinnerWithTitleBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomSpinnerWithTitleView spinner;

    @NonNull
    public final TextView labelView;

    public SpinnerWithTitleBinding(@NonNull LinearLayout rootView,
            @NonNull CustomSpinnerWithTitleView spinner, @NonNull TextView labelView
    ) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
