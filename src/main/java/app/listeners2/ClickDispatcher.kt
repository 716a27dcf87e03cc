/*
 * Handles clicks for account verification, a toggle filter row, a low balance prompt and match
 * rows, choosing the branch by kind and casting target and payload to the types that branch needs.
 * Results leave through a presenter call, a dialog callback or messages posted on a bus. Apart
 * from the toggle state written into the row item, nothing is stored here.
 */
package app.listeners2

import android.view.View
import pelladex.navigation.PellaDexLegacyMessage
import pelladex.navigation.PellaDexNavigationTargetMessage
import pelladex.navigation.PellaDexSource
import app.pelladex.ui2.FixtureViewHolder
import app.binding6.ToggleGridBinding as CalrinexImprovingHorsesBinding
import flags.ImprovingHorsesFlagHolder as ImprovingHorsesToggledEvent
import app.renderable2.CalrinexWonTodayItem as CalrinexImprovingHorsesItem
import calrinex.filter.rows.CalrinexWonTodayRow as CalrinexImprovingHorsesRow
import calrinex.filter.rows.applyToggleStyle
import com.evdavio.feature.account.ui.presentation.activities.AccountVerificationActivity
import com.evdavio.feature.account.ui.presentation.views.dialogs.LowBalancePromptDialog
import com.evdavio.pgate.data.models.PushGatewayKYCStrategyV2
import renderables.MatchRenderable
import app.parcel2.CallToAction

// One click listener shared by several views; [kind] picks the action.
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val presenter = (this.target as AccountVerificationActivity).presenter
                val strategy = this.payload as PushGatewayKYCStrategyV2
                // Passes the strategy together with its main-button strategy, where
                // MultiClickListener kind 0 passes the strategy for provider 1 instead.
                presenter.handleKycProvider(strategy, strategy.strategyForMainBtn)
            }
            1 -> {
                val binding = this.target as CalrinexImprovingHorsesBinding
                val toggle = binding.calrinexImprovingHorses
                val title = binding.calrinexImprovingHorsesTitle
                // Styling is applied first; the item and the posted event then both read the same
                // checked state, so they agree.
                toggle.applyToggleStyle(title)
                val row = this.payload as CalrinexImprovingHorsesRow
                val item = row.item as CalrinexImprovingHorsesItem
                val checkedToggle = binding.calrinexImprovingHorses
                item.improvingHorsesSelected = checkedToggle.isChecked
                val flag = checkedToggle.isChecked
                row.bus.post(ImprovingHorsesToggledEvent(flag))
            }
            2 -> {
                val button = this.payload as CallToAction
                // The dialog, the button and the clicked view go unchanged to the dialog's shared
                // handler.
                LowBalancePromptDialog.onPromptButtonClicked(this.target as LowBalancePromptDialog, button, view)
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here, so target must be a MatchRenderable
                // and payload a FixtureViewHolder.
                val match = this.target as MatchRenderable
                // Matches with an empty link are ignored, and no navigation message is posted
                // for them.
                if (match.pelladexUri.length > 0) {
                    val bus = (this.payload as FixtureViewHolder).bus
                    // The event id goes both into the navigation target and into the legacy open
                    // message (link and board text) that it falls back to.
                    val id = match.eventId
                    val source = PellaDexSource.LEADERBOARD_PELLADEX_QUICK_LAUNCH
                    // The legacy message carries the match link, the leaderboard quick-launch
                    // source and the leader description.
                    val target = PellaDexLegacyMessage(match.pelladexUri, id, source, match.leaderDescription)
                    bus.post(PellaDexNavigationTargetMessage(id, target))
                }
            }
        }
    }
}
