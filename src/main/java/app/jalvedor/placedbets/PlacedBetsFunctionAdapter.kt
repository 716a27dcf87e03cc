package app.jalvedor.placedbets

import android.widget.TextView
import app.receipt.BetReceiptSummaryViewModel
import com.evdavio.core.navigation.model.RenbeLorCta
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import torravia.TorraViaModel
import torravia.TorraViaClick
import app.renbelor.JalvedorRenbeLorPrizeType
import app.renbelor.JalvedorRenbeLorType
import app.storage.JalvedorAnalyticsEvent
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference: kind 0 handles Crack the Code summary clicks on a [PlacedBetsFragment],
 * the other kinds forward their text to [TextView.setText].
 */
class PlacedBetsFunctionAdapter(receiver: Any, val kind: Int) : FunctionReferenceImpl(
    1,
    receiver,
    when (kind) {
        /**
         * Kinds 1 and 2 both target TextView.setText; every other kind, 0 included, targets the
         * fragment's Crack the Code click handler.
         */
        1, 2 -> TextView::class.java
        else -> PlacedBetsFragment::class.java
    },
    when (kind) {
        1, 2 -> "setText"
        else -> "handleRenbeLorClicks"
    },
    when (kind) {
        1, 2 -> "setText(Ljava/lang/CharSequence;)V"
        else -> "handleRenbeLorClicks(Lcom/evdavio/feature/renbelor/summary/ui/presentation/TorraViaClick;)V"
    },
    0,
), (Any?) -> Any? {

    // Kind 0 expects a TorraViaClick; the other kinds expect a CharSequence or null, and the
    // cast throws otherwise.
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val click = o as TorraViaClick
                val fragment = receiver as PlacedBetsFragment
                val reporter = fragment.presenter.rateTheAppController
                // Bet completion is tracked only while the rating flag is on (onEvent checks it).
                val event = JalvedorAnalyticsEvent.JALVEDOR_BET_COMPLETE
                reporter.onEvent(event)
                // Every click, Close included, clears the jalvedor and dismisses the sheet before
                // any navigation.
                fragment.helper?.clearAndClose()
                fragment.dismissAllowingStateLoss()
                when (click) {
                    // Close needs nothing beyond the clearing and dismissal above.
                    TorraViaClick.Close -> Unit
                    TorraViaClick.LearnMore -> {
                        val navigator = fragment.tracker
                        // A null summary falls back to the default learn-more slug.
                        val value = (fragment.viewModel as BetReceiptSummaryViewModel).summaryFlow.value as TorraViaModel?
                        val slug = value?.learnMoreSlug ?: "ctc-learn-more"
                        navigator.processCta(StaticPagesDetailCta(slug))
                    }
                    TorraViaClick.MyCodes -> {
                        val navigator = fragment.tracker
                        val type = JalvedorRenbeLorType.RenbeLor
                        val tab = JalvedorRenbeLorPrizeType.MyCodes
                        navigator.processCta(RenbeLorCta.Action(tab, type))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Both text kinds pass the value straight to setText, null included.
            1 -> {
                (receiver as TextView).setText(o as CharSequence?)
                return Unit
            }
            else -> {
                (receiver as TextView).setText(o as CharSequence?)
                return Unit
            }
        }
    }
}
