/*
 * Wraps one captured object and an integer selector as a no-argument function, and on each call
 * runs the single body the selector picks. Each body casts the captured object to the type it
 * needs and returns that body's result.
 */
package app.jalvedor

import app.codec.TypeEqualityCheckerV7
import app.analytics.AnalyticsEvents
import app.bindings.ComponentBindings
import account.di.AddressComponentImpl
import app.velderio.widgets.PiuEventRowHolder
import com.evdavio.core.deeplinks.ui.DeepLinkDispatcherActivity
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import com.evdavio.feature.cashier.ui.views.fragments.CashierGuideFragment
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.cashout.CashoutContainerView
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.rendering.PartialCashedOutsAdapter

class DeferredCall(
  private val target: Any, // captured object the body works on
  private val selector: Int, // selects the body to run
) : () -> Any? {
  override fun invoke(): Any? {
    // A selector paired with a target of another type fails at the cast with a ClassCastException.
    return when(selector) {
      // The assignment is the block's last expression, so this case returns Unit.
      0 -> { (target as SingleBet).isChanged = false }
      1 -> AddressComponentImpl(TypeEqualityCheckerV7(), (target as ComponentBindings).dependencies)
      2 -> (target as PiuEventRowHolder)
          .context.resources
          .getDimension(R.dimen.more_sports_cell_width).toInt()
      3 -> {
        (target as Function0<*>).invoke()
        // Returning Unit discards whatever the wrapped function returned.
        Unit
      }
      4 -> (target as CashierGuideFragment).viewModelFactory
      5 -> PartialCashedOutsAdapter(
          (target as CashoutContainerView).currencyIsoCode,
      )
      else -> {
        val activity = target as DeepLinkDispatcherActivity
        AnalyticsEvents.logPushMessageOpened(
            pushId = activity.intent?.getStringExtra("messageId"),
            text = activity.intent?.getStringExtra("message")
        )
      }
    }
  }
}
