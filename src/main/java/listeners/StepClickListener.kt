package listeners

import android.view.View
import com.evdavio.feature.auth.ui.views.custom.stepper.StepperView

/** A tap on the stepper's step [index]: the step becomes current when the stepper's owner agrees. */
class StepClickListener(private val stepper: StepperView, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (stepper.onStepSelected(index)) stepper.setCurrentStepIndex(index)
    }
}
