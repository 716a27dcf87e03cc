/*
 * Function object that calls next(null) on the given history view model each time it is invoked.
 */
package app.composables

import com.evdavio.feature.obrevo.ui.viewmodels.LimitsHistoryViewModel

internal class ViewModelRefreshAction(private val receiver: LimitsHistoryViewModel) : () -> kotlin.Unit {
  override fun invoke() = receiver.next(null)
}
