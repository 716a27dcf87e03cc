/*
 * Handles clicks across sports screens, with a type code choosing the target and the action. The
 * actions are: clearing a scorecast player choice, opening the Timeform race overview dialog and
 * logging it, switching a PellaDex condition's selection by toggle state, revealing a grouped
 * button set, or forwarding an action click. Every code above 3 does the last of these.
 */
package app.ui.listeners

import android.view.View
import app.analytics.AnalyticsEvents
import app.pelladex.rows.PellaDexItem
import coupon.model.PlayerNameHolder
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.velderio.selection.PellaDexConditionViewHolder
import app.ui.binding3.GroupedButtonsBinding
import com.evdavio.feature.account.ui.presentation.verification.TimeElapseLayout
import com.evdavio.feature.velderio.ui.views.dialogs.horses.TimeformDataRaceOverviewDialogFragment
import com.evdavio.feature.velderio.ui.views.dialogs.inplay.eventlevel.ScorecastFilterDialogFragment
import com.evdavio.feature.velderio.ui.views.fragments.streaming.HRRaceCardHeaderFragment

class SportsClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            0 -> {
                (target as ScorecastFilterDialogFragment).apply {
                    // A PlayerNameHolder with id -1 and an empty name is posted sticky before
                    // dismissing, so later subscribers also see the choice cleared.
                    bus.postSticky(PlayerNameHolder(-1, ""))
                    dismiss()
                }
            }
            1 -> {
                (target as HRRaceCardHeaderFragment).apply {
                    // A missing overview model or uri opens the dialog with an empty string, and
                    // the dialog class's simple name serves as the fragment tag.
                    TimeformDataRaceOverviewDialogFragment.newInstance(raceOverviewModel?.timeformUri ?: "")
                        .show(
                            parentFragmentManager,
                            TimeformDataRaceOverviewDialogFragment::class.java.simpleName
                        )

                    // The view is logged under "overview" for this race's eventId once the dialog
                    // has been asked to show.
                    AnalyticsEvents.logRaceCardView(eventId, "overview")
                }
            }
            2 -> {
                with(target as PellaDexConditionViewHolder) {
                    val item = this.item as PellaDexItem
                    val selection =
                        (this.item as PellaDexItem).selections[if (binding.toggle.isChecked) 1 else 0]
                    item.selected = selection
                    setConditionHighlight(binding.toggle.isChecked)
                    (this.item as PellaDexItem).onChanged()
                }
            }
            3 -> {
                with(target as GroupedButtonsBinding) {
                    // group: the account and key rows; button2: manual code; button1: copy key
                    group.makeVisible()
                    button2.makeGone()
                    button1.makeVisible()
                }
            }
            else -> {
                (target as TimeElapseLayout).clickListener?.onActionClick()
            }
        }
    }
}
