package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdavio.feature.auth.ui.views.custom.stepper.StepItemView;

/**
 * Binding whose root is the step item view itself, with a label and a sub-label held alongside.
 */
public final class StepperRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final StepItemView stepper;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView subLabelView;

    public StepperRowBinding(@NonNull StepItemView stepper, @NonNull TextView labelView,
            @NonNull TextView subLabelView
    ) {
        this.stepper = stepper;
        this.labelView = labelView;
        this.subLabelView = subLabelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return stepper;
    }

}
