package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evdavio.core.view.input.CustomSpinnerWithTitleView;

/**
 * View binding for a LinearLayout row holding a titled spinner; the row is the root view.
 */
public final class SpinnerRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomSpinnerWithTitleView spinner;

    public SpinnerRowBinding(@NonNull LinearLayout rootView,
            @NonNull CustomSpinnerWithTitleView spinner
    ) {
        this.rootView = rootView;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerRowBinding bind(@NonNull View view) {
        // The titled spinner is the row's only child; it has no id of its own, as its inner
        // Spinner is looked up under R.id.spinner.
        LinearLayout row = (LinearLayout) view;
        return new SpinnerRowBinding(row, (CustomSpinnerWithTitleView) row.getChildAt(0));
    }
}
