/*
 * Handles clicks on betting and account screens, with a type code choosing what the tap does to
 * its untyped target. The actions are: posting a cleared scorecast score, collapsing a race-card
 * stream header, forwarding an action click, accepting a regulatory deposit, or posting a chosen
 * outcome. Codes 0 to 3 are fixed, and every other code treats the target as a PriceItUpRow.
 */
package app.ui.listeners

import android.view.View
import jalvedor.model.OutcomeBaseMessage
import com.evdavio.feature.account.ui.presentation.verification.TimeElapseLayout
import com.evdavio.feature.account.ui.presentation.views.dialogs.RegulatoryDepositDialog
import com.evdavio.feature.velderio.ui.views.dialogs.inplay.eventlevel.ScorecastFilterDialogFragment
import com.evdavio.feature.velderio.ui.views.fragments.streaming.RaceCardHeaderFragment
import coupon.model.TeamScore
import app.elrevia.PriceItUpRow

class ActionClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (target as ScorecastFilterDialogFragment).apply {
                    // A TeamScore with id -1 and empty strings is posted sticky before the dialog
                    // closes, so subscribers that register later still receive the cleared choice.
                    bus.postSticky(TeamScore(-1, "", ""))
                    dismiss()
                }
            }
            1 -> {
                val streamPresenter = (target as RaceCardHeaderFragment<*>).presenter
                // Nothing happens unless both the presenter and its view exist. When they do, the
                // loaded flag flips, the status resets to 0, the toggle hides and the stream views
                // are hidden.
                streamPresenter?.let { presenter ->
                    presenter.view?.let { view ->
                        presenter.loaded = !presenter.loaded
                        presenter.currentStatus = 0
                        view.toggleLayout?.visibility = View.GONE
                        // The top container hides only when the title is null or empty, so a
                        // titled header stays visible.
                        if (view.titleText?.text.isNullOrEmpty()) {
                            view.topContainer?.visibility = View.GONE
                        }
                        view.hideStreamViews()
                    }
                }
            }
            // Code 2 does nothing when the layout has no click listener set.
            2 -> {
                (target as TimeElapseLayout).clickListener?.onActionClick()
            }
            3 -> {
                // The dialog's accept click: progress first, so repeated taps send no repeated requests.
                val presenter = (target as RegulatoryDepositDialog).presenter
                presenter.view?.showProgress()
                presenter.acceptRegulatoryDeposit()
            }
            else -> {
                val selection = target as PriceItUpRow
                // Unavailable outcomes post nothing. The source tag separates manual from
                // automated selections (the row's type: "PriceItUp" or "PriceItUpAutomated").
                if (!selection.outcome.isOutcomeNotAvailable()) {
                    // The posted message carries the outcome, its sport id, this source tag and
                    // the row's breadcrumbs.
                    val source = selection.type
                    val event = OutcomeBaseMessage(selection.outcome, selection.sportId, source, selection.breadcrumbs)
                    selection.bus.postSticky(event)
                }
            }
        }
    }
}
