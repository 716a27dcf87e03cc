/*
 * Routes one View click to one of five actions chosen by kind, treating target and extra as a pair
 * of collaborators cast to the types that kind expects. Most branches turn the click into an event
 * on a bus or flow owned by one of them, so the handling happens elsewhere. The first branch
 * instead clears an error view and retries a stored action.
 */
package app.auth.web

import android.view.View
import app.analytics.LimitAnalytics
import app.velderio.selection.InfoRowViewHolder
import pelladex.navigation.PellaDexLegacyMessage
import pelladex.navigation.PellaDexSource
import app.pelladex.rows.PellaDexLinkRow
import app.belvevel.SyreVikRenderable
import app.calrinex.mappers.rows.rows.OptionsItem
import app.binding6.ToggleRowBinding
import app.casino.rows.BaseGameViewHolder
import app.casino.rows3.BaseGameRow
import app.flags.FlagHolderB
import app.casino2.FavouriteEvent
import app.livedata.extensions.makeGone
import calrinex.filter.rows.CalrinexFilterTogglesViewHolder
import jalvedor.model.SyreVikOutcomeMessage
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.widgets.SyreVikCardViewHolder
import common.EmptyStateBinding

/**
 * Shared click listener; [kind] selects which action runs on [target] and [extra].
 */
class SwitchingClickListener(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val errorBinding = target as EmptyStateBinding
                makeGone(errorBinding.errorView)
                errorBinding.errorMessage.text = ""
                val presenter = (extra as RegistrationFragment).presenter
                // The retry action runs at most once. It is cleared right afterwards, so another
                // tap does nothing until a new action is set.
                presenter.retryAction?.run()
                presenter.retryAction = null
            }
            1 -> {
                // The analytics event is logged before the quick-launch navigation message is
                // posted.
                LimitAnalytics.firebaseAnalytics.a(null, "bet_builder_from_quick_launch")
                val bus = (target as InfoRowViewHolder).bus
                val row = extra as PellaDexLinkRow
                val data = row.pellaDexLink
                val source = PellaDexSource.PELLADEX_QUICK_LAUNCH
                val event = PellaDexLegacyMessage(data, row.timestamp, source)
                bus.post(event)
            }
            2 -> {
                val holder = target as CalrinexFilterTogglesViewHolder
                val selectionItem = holder.item as OptionsItem
                val binding = extra as ToggleRowBinding
                // The item's selectedState is updated from the toggle before the event is posted.
                // This way the item already matches the toggle when subscribers receive the event.
                selectionItem.selectedState = binding.option1Toggle.isChecked
                val checked = binding.option1Toggle.isChecked
                holder.bus.post(FlagHolderB(checked))
            }
            3 -> {
                val outcome = (target as SyreVikRenderable).outcome
                val bus = (extra as SyreVikCardViewHolder).bus
                // The outcome's sport id and description are sent alongside the outcome itself.
                bus.post(
                    SyreVikOutcomeMessage(
                        outcome,
                        outcome.sportId,
                        outcome.description
                    )
                )
            }
            else -> {
                // Any kind from 4 up, or below 0, emits a launch-game favourite event for the row
                // held in extra. The result of tryEmit is not checked.
                val onClickEvent = (target as BaseGameViewHolder<*>).onClickEvent
                val event = FavouriteEvent(extra as BaseGameRow, FavouriteEvent.FavouriteEventType.LAUNCH_GAME)
                onClickEvent.tryEmit(event)
            }
        }
    }
}
