package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evdavio.feature.auth.ui.views.custom.stepper.StepperView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding rooted at the stepper view, also holding a linear progress indicator and a LinearLayout
 * container; getRoot returns the stepper.
 */
public final class StepperProgressBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final StepperView stepper;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final LinearLayout container;

    public StepperProgressBinding(@NonNull StepperView stepper,
            @NonNull LinearProgressIndicator progressIndicator,
            @NonNull LinearLayout container
    ) {
        this.stepper = stepper;
        this.progressIndicator = progressIndicator;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return stepper;
    }

}
