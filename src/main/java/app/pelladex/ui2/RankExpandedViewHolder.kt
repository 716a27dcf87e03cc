/*
 * Renders the expanded detail of a bet row. It fills the date, market, leg count and event line,
 * then picks one of three styles, checking live before single. Each branch sets the root and
 * separator backgrounds, the three text colors, the icon image and the leg count's top drawable.
 * After the style, it shows the bottom separator for cash-out rows and hands the leg descriptions
 * to LegDescriptionsPopulator.
 */
package app.pelladex.ui2

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.format.SlashShortDateTimeFormat
import app.format.WeekdayDayMonthFormat
import app.format.formatOrEmpty
import app.livedata.extensions.updateVisibility
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import databinding.RankExpandedBinding
import renderables.BetDetailsRenderable
import android.content.res.ColorStateList

class RankExpandedViewHolder(view: View) : BaseViewHolder(view) {

    val binding = RankExpandedBinding.bind(view)

    /**
     * Takes color resource ids, not resolved colors, and resolves each against the holder's
     * context for the date, the event text and the leg count, in that order.
     */
    fun setRankTextColors(dateColor: Int, stakeColor: Int, legCountColor: Int) {
        binding.date.setTextColor(ContextCompat.getColor(context,dateColor))
        binding.stakeText.setTextColor(ContextCompat.getColor(context,stakeColor))
        binding.legCount.setTextColor(ContextCompat.getColor(context,legCountColor))
    }

    override fun onBindView(row: Renderable) {
        row as BetDetailsRenderable
        // The bet date uses the slash short date-time format, while the event date below uses the
        // weekday-day-month format.
        binding.date.text = formatOrEmpty(SlashShortDateTimeFormat.instance, row.betDate)
        binding.marketDescription.text = row.marketdespription
        binding.legCount.text = row.legCount.toString()

        val eventDate = formatOrEmpty(WeekdayDayMonthFormat.instance, row.eventDate)
        // The stakeText view shows the event description joined with the formatted event date
        // through a string template, not a stake amount.
        val eventDesc = context.getString(R.string.bet_event_desc, row.eventDescription, eventDate)
        binding.stakeText.text = eventDesc

        val inplayIcon = binding.inplayIcon
        inplayIcon.updateVisibility(row.isMultiple, false)

        val legBackground = binding.separatorBackground
        val root = binding.root
        // Live is checked first, so a row flagged both live and single gets the live style.
        when {
            row.isLive -> {
                root.setBackgroundResource(R.color.item_matched_selected_background)
                legBackground.setBackgroundResource(R.drawable.item_matched_live_separator_background)
                setRankTextColors(R.color.white, R.color.white, R.color.white)
                inplayIcon.setImageResource(R.drawable.bet_live_background)
                // In the live style, the in-play icon is tinted with the light card text color.
                ImageViewCompat.setImageTintList(
                    inplayIcon,
                    ColorStateList.valueOf(ContextCompat.getColor(
                        context,
                        R.color.cardLightText
                    ))
                )
                // The four arguments are the start, top, end and bottom slots, so the bolt
                // drawable appears above the leg count number.
                binding.legCount.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_highstreet_bolt, 0, 0
                )
            }

            row.isSingle -> {
                root.setBackgroundResource(R.color.item_matched_unselected_background)
                legBackground.setBackgroundResource(R.color.item_matched_single_separator_background)
                setRankTextColors(R.color.cardLightText, R.color.cardLightText, R.color.cardLightText)
                inplayIcon.setImageResource(R.drawable.bet_live_background)
                // Single rows show the single-bet drawable above the leg count instead of the
                // bolt.
                binding.legCount.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.single_bet, 0,0
                )
            }

            else -> {
                root.setBackgroundResource(R.color.item_matched_unselected_background)
                legBackground.setBackgroundResource(R.drawable.rank_item_background_selected)
                setRankTextColors(R.color.cardLightText, R.color.cardLightText, R.color.white)
                inplayIcon.setImageResource(R.drawable.bet_live_background)
                ImageViewCompat.setImageTintList(
                    inplayIcon,
                    ColorStateList.valueOf(ContextCompat.getColor(
                        context,
                        R.color.cardLightText
                    ))
                )
                binding.legCount.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_highstreet_bolt, 0, 0
                )

                // Calling mutate() gives each compound drawable its own state before tinting, so
                // the caption tint does not spread to other uses of the same bolt resource, such
                // as the live branch.
                binding.legCount
                    .compoundDrawables
                    .filterNotNull()
                    .map { it.mutate() }
                    .forEach { it.setTint(ContextCompat.getColor(context,R.color.colorCaption)) }
            }
        }

        binding.worldcupRankExpandedSeparatorBottom.updateVisibility(row.isCashOut, true)
        // The leg descriptions are written into the description view by a shared helper that uses
        // this holder's context.
        LegDescriptionsPopulator.populateLegDescriptions(row.legDescriptions, binding.worldcupRankExpandedDescription, context)
    }
}
