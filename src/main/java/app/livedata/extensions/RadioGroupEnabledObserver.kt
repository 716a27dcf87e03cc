/*
 * Enables or disables every direct child of a radio group from a nullable Boolean, optionally
 * dimming them to half alpha when disabled.
 */
package app.livedata.extensions

import android.view.View
import android.widget.RadioGroup

internal class RadioGroupEnabledObserver(
    private val group: RadioGroup,
    private val dimChildren: Boolean
) : (Boolean?) -> Unit {

  public override operator fun invoke(isEnabled: Boolean?): Unit {
    for (i in 0.until(this@RadioGroupEnabledObserver.group.childCount)) {
        val view: View = this@RadioGroupEnabledObserver.group.getChildAt(i) ?: throw IndexOutOfBoundsException()
        if (this@RadioGroupEnabledObserver.dimChildren) {
            view.alpha = if (!isEnabled!!) 0.5F else 1.0F
        }
        // The group's own enabled state is left as it is; a null value throws.
        view.isEnabled = isEnabled!!
    }
  }
}
