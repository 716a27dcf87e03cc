/*
 * Provides a second function object in the same style, where a constructor-fixed kind picks which
 * handler invoke runs against the stored target. The handlers cover DAO relation loading, tooltip
 * visibility driven by player state, the remaining-attempts text, back navigation, an analytics
 * event, Compose placement, a remove-payment confirmation dialog and search results. An unlisted
 * kind throws IllegalStateException instead of taking a default branch.
 */
package casino.dao

import com.evdavio.feature.auth.ui.databinding.FragmentPinCodeBinding as FragmentPinBlockBinding
import app.casino2.GamePresenterModel
import app.casino.rows3.GameRow as GameSearchRow
import app.search.ui.CasinoSearchFragment2 as CasinoSearchFragment
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.cashier.ui.views.fragments.ManagePaymentFragment
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import androidx.compose.ui.layout.Placeable
import playerstate.PlayerState

/**
 * Callback that runs one of several handlers against [target], chosen by [kind].
 */
class ResultDispatchLambda(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each kind fixes the runtime types of target and p1. Every kind returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val result = when (kind) {
            // This follows the same pattern as the game relation in DispatchLambda, but the values
            // in this studio map may be null.
            0 -> {
                (target as CasinoDao_Impl).__fetchRelationshipStudio(p1 as HashMap<Long, app.catalog.Studio?>)
                Unit
            }
            1 -> {
                val state = p1 as PlayerState
                val ordinal = state.ordinal
                val fragment = target as EventLevelFragment
                // Ordinals 2, 3 and 4 hide the tooltip and every other state shows it. Because the
                // check uses ordinals, reordering PlayerState's constants changes which states
                // hide it. The presenter flag is updated even when the container view is null.
                if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                    fragment.eventLevelPresenter().isToolTipHidden = false
                    val layout = fragment.toolTipContainer
                    if (layout != null) {
                        layout.makeVisible()
                    }
                } else {
                    fragment.eventLevelPresenter().isToolTipHidden = true
                    val layout = fragment.toolTipContainer
                    if (layout != null) {
                        layout.makeGone()
                    }
                }
                Unit
            }
            2 -> {
                val attempts = p1 as Int?
                val fragment = target as PinBlockFragment
                val textView = (fragment.binding as FragmentPinBlockBinding).triesLeft
                val resources = fragment.resources
                // The count is non-null asserted, so a null throws. It both selects the plural
                // quantity and fills the format argument.
                textView.text = resources.getQuantityString(2131951622, attempts!!, attempts)
                Unit
            }
            // The timeout screen is closed the same way a back press in the host activity would
            // close it.
            4 -> {
                (target as TimeOutFragment).requireActivity().onBackPressed()
                Unit
            }
            5 -> {
                (target as MiniJalvedorPresenter).analytics.trackEvent("StakeReOffered")
                Unit
            }
            6 -> {
                // place can only be called inside a PlacementScope, which is why p1 supplies the
                // receiver. The captured Placeable is put at the layout's top-left corner.
                with(p1 as Placeable.PlacementScope) { (target as Placeable).place(0, 0) }
                Unit
            }
            7 -> {
                val fragment = target as ManagePaymentFragment
                // The strings are read in cancel, message, title and confirm order, but DialogData
                // takes them as title, message, confirm and cancel.
                val cancelText = fragment.getString(2132082881)
                val message = fragment.getString(2132082880)
                val title = fragment.getString(2132083258)
                val confirmText = fragment.getString(2132083360)
                BVDialogFragment.createDialog(
                    BVDialogFragment.DialogData(title, message, confirmText, cancelText, requestKey = "REMOVE_DIALOG_REQUEST")
                ).show(fragment.childFragmentManager, null)
                Unit
            }
            9 -> {
                val games = p1 as List<GamePresenterModel>?
                val adapter = (target as CasinoSearchFragment).resultsAdapter
                // The list is non-null asserted. Each presenter model becomes one GameSearchRow
                // before the rows go to updateItems, so three games give three rows.
                adapter.updateItems(games!!.map { GameSearchRow(it) })
                Unit
            }
            else -> throw IllegalStateException("unknown kind")
        }
        return result
    }
}
