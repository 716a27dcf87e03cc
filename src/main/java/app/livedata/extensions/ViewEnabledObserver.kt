/*
 * Sets a view's enabled state from a nullable Boolean, dimming it to half alpha when disabled if
 * asked.
 */
package app.livedata.extensions

import android.view.View

internal class ViewEnabledObserver(
    private val view: View,
    private val dimWhenDisabled: Boolean
) : (Boolean?) -> Unit {

  public override operator fun invoke(isEnabled: Boolean?): Unit {
    if (this@ViewEnabledObserver.dimWhenDisabled) {
        this.view.alpha = if (!isEnabled!!) 0.5F else 1.0F
    }
    this.view.isEnabled = isEnabled!!
  }
}
