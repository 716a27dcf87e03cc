/*
 * Inflates a stepper progress layout directly into a parent and binds against that parent, so the
 * parent itself becomes the root. inflate checks the parent, inflates with attachment, then bind
 * casts the parent to StepperView and finds the progress indicator and the steps container by id
 * inside it.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evdavio.bettingapp.R;

import com.evdavio.feature.auth.ui.views.custom.stepper.StepperView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding rooted at the stepper view, also holding a linear progress indicator and a LinearLayout
 * stepsContainer; getRoot returns the stepper.
 */
public final class StepperProgressBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final StepperView stepper;

    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final LinearLayout stepsContainer;

    public StepperProgressBinding(@NonNull StepperView stepper,
            @NonNull LinearProgressIndicator progress,
            @NonNull LinearLayout stepsContainer
    ) {
        this.stepper = stepper;
        this.progress = progress;
        this.stepsContainer = stepsContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return stepper;
    }

    @NonNull
    public static StepperProgressBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Runs before inflating, so a null parent fails with the message "parent" and nothing is
        // inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent because parent is
        // non-null.
        inflater.inflate(R.layout.stepper_progress, parent);
        // Binds parent, not the inflated result, so parent must be a StepperView or the cast in
        // bind throws ClassCastException.
        return bind(parent);
    }

    @NonNull
    public static StepperProgressBinding bind(@NonNull View view) {
        return new StepperProgressBinding((StepperView) view,
                view.findViewById(R.id.progress),
                view.findViewById(R.id.steps_container));
    }
}
