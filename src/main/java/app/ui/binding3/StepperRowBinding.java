/*
 * Inflates a step row into a parent and binds the parent as the root. inflate checks the parent
 * and inflates with attachment, then bind casts the parent to StepItemView and finds the title and
 * bubble labels by id.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdavio.bettingapp.R;

import com.evdavio.feature.auth.ui.views.custom.stepper.StepItemView;

public final class StepperRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final StepItemView stepper;

    @NonNull
    public final TextView registrationLblTitleStep;

    @NonNull
    public final TextView registrationLblBubbleStep;

    public StepperRowBinding(@NonNull StepItemView stepper, @NonNull TextView registrationLblTitleStep,
            @NonNull TextView registrationLblBubbleStep
    ) {
        this.stepper = stepper;
        this.registrationLblTitleStep = registrationLblTitleStep;
        this.registrationLblBubbleStep = registrationLblBubbleStep;
    }

    @Override
    @NonNull
    public View getRoot() {
        return stepper;
    }

    @NonNull
    public static StepperRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked before inflating, so a null parent throws NullPointerException with the message
        // "parent" before any view is created.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.stepper_row, parent);
        // The parent, not the inflated result, is bound, so it must be a StepItemView or the cast
        // in bind throws ClassCastException.
        return bind(parent);
    }

    @NonNull
    public static StepperRowBinding bind(@NonNull View view) {
        return new StepperRowBinding((StepItemView) view,
                view.findViewById(R.id.registration_lbl_title_step),
                view.findViewById(R.id.registration_lbl_bubble_step));
    }
}
