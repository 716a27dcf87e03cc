/*
 * Runs one of several deferred UI callbacks on an untyped target, with the type code deciding both
 * the target's type and the action. Codes 3, 4 and 5 are handled, and any other code throws.
 */
package app.tasks

import com.evdavio.feature.auth.ui.views.custom.stepper.StepperView
import com.evdavio.feature.casino.ui.views.recyclerview.holders.FavouritableViewHolder
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function0

class CallbackRunnable(
    val target: Any,
    val type: Int
) : Runnable {
    override fun run() {
        when (type)
        {
            3 -> {
                StepperView.attachStepClickListeners(target as StepperView)
            }
            4 -> {
                // Code 4 reads the reference's element only when run, so the function stored there
                // at that moment is invoked; a null element does nothing.
                val ofRef = target as Ref.ObjectRef<Function0<Unit>?>;
                (ofRef.element)?.invoke()
            }
            5 -> {
                // Code 5 shows the favourite icon filled over a circle shape and hides the
                // thumbnail.
                with(target as FavouritableViewHolder<*>) {
                    getFavouriteIcon().setImageResource(R.drawable.ic_favourite)
                    getFavouriteIcon().setBackgroundResource(R.drawable.shape_circle_primary)
                    getFavouriteIcon().makeVisible()
                    thumbnail.makeGone()
                }
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
