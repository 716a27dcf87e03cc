/*
 * Handles clicks for verification providers, a radio choice row, a medium-odds toggle, a
 * self-exclusion dialog link, recent-search chips and expandable leaderboard rows, choosing the
 * branch by kind. Each branch casts target and payload to its own types, so a listener built with
 * the wrong pair throws ClassCastException on click. Results go out through presenters, view
 * models, bus messages or the row's own callback; the leaderboard branch also changes the
 * renderable it was given.
 */
package app.listeners2

import android.view.View
import app.pelladex.rows.ChoiceRow
import app.pelladex.ui2.RankViewHolder
import app.livedata.extensions.updateVisibility
import com.evdavio.feature.search.ui.databinding.FragmentSportsSearchBinding
import app.search.ui.SportsSearchFragment
import app.binding6.ToggleTextRowBinding as CalrinexMediumOddsBinding
import app.flags.MediumOddsToggledEvent
import app.renderable2.CalrinexOddsItem as CalrinexMediumOddsItem
import calrinex.filter.rows.CalrinexOddsRow as CalrinexMediumOddsRow
import calrinex.filter.rows.applyToggleStyle
import app.velderio.selection.ChoiceRowViewHolder
import colors.ColorResolver
import com.evdavio.feature.account.ui.presentation.activities.AccountVerificationActivity
import com.evdavio.feature.search.ui.viewmodels.SportsSearchViewModel
import com.evdavio.feature.obrevo.ui.views.dialog.SuccessSelfExclusionDialogFragment
import com.evdavio.pgate.data.models.PushGatewayKYCStrategyV2
import renderables.LeaderBoardRowRenderable
import android.net.Uri
import androidx.fragment.app.DialogFragment
import app.cta3.CtaAction

// One click listener shared by several views; [kind] picks the action.
class MultiClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val presenter = (this.target as AccountVerificationActivity).presenter
                val strategy = this.payload as PushGatewayKYCStrategyV2
                presenter.handleKycProvider(strategy, strategy.getStrategyForProvider(1))
            }
            1 -> {
                val holder = this.target as ChoiceRowViewHolder
                val away = holder.binding.firstRadio
                // The first radio is passed with its current checked state and the AWAY option for
                // this row.
                holder.selectOption(away, holder.binding.firstRadio.isChecked, ChoiceRow.ChoiceOption.AWAY, this.payload as ChoiceRow)
            }
            2 -> {
                val row = this.target as CalrinexMediumOddsRow
                val item = row.item as CalrinexMediumOddsItem
                val binding = this.payload as CalrinexMediumOddsBinding
                // Item and event both take the toggle's checked state, and styling is applied
                // last.
                item.mediumOddsSelected = binding.calrinexMediumOdds.isChecked
                val toggle = binding.calrinexMediumOdds
                row.bus.post(MediumOddsToggledEvent(toggle.isChecked))
                toggle.applyToggleStyle(binding.calrinexMediumOddsTitle)
            }
            3 -> {
                val presenter = (this.target as SuccessSelfExclusionDialogFragment).presenter
                val url = this.payload as String
                (presenter.view as? DialogFragment)?.dismiss()
                presenter.isNavigated = true
                presenter.navigator.processCta(CtaAction.LinkAction(Uri.parse(url)))
            }
            5 -> {
                val searchFragment = this.target as SportsSearchFragment
                val model: SportsSearchViewModel = searchFragment.viewModel
                val keyword = this.payload as String
                // When the recent list is null nothing is removed, but saving and the visibility
                // update still run.
                model.recentSearches.value?.remove(keyword)
                model.saveRecentSearches()
                model.updateRecentSearchesVisibility()
                (searchFragment.binding as FragmentSportsSearchBinding).emptyState.chipGroup.removeView(view)
            }
            else -> {
                // Every kind not handled above, including 4, lands here.
                val row = this.target as LeaderBoardRowRenderable
                // The flag flips first, so every later step sees the new state: expanding hides
                // the bottom separator and collapsing shows it.
                row.isExpanded = !row.isExpanded
                val holder = this.payload as RankViewHolder
                val separator = holder.binding.worldcupRankSeparatorBottom
                updateVisibility(separator, !row.isExpanded, true)
                val binding = holder.binding
                binding.rankIcon.setImageResource(RankViewHolder.getRankIcon(row))
                // The callback receives the new expanded state and the holder's current adapter
                // position.
                row.clickedAction.invoke(row.isExpanded, holder.adapterPosition)
                // Highlighted rows and the row at position 1 keep their existing background and
                // text colours.
                if (!row.isHighlighted && row.position != 1) {
                    binding.background.background = holder.getBackgroundDrawable(row)
                    val color = ColorResolver.getColor(holder.context, 2131107555)
                    binding.worldcupRankPosition.setTextColor(color)
                    binding.rankTitle.setTextColor(color)
                    binding.odds.setTextColor(color)
                }
            }
        }
    }
}
