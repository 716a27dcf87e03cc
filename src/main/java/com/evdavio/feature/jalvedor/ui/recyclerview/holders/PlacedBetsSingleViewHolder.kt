/*
 * Binds one placed single bet into a list row, choosing which of the market, event, type, odds,
 * stake and returns views show and what text they carry. onBindView drives all of it. It first
 * sets header visibility from the SP and line-changed flags and calls bindDescription to fill the
 * market and event texts. Unless the item is selected, it then fills the odds and returns rows,
 * and it ends by feeding the nested outcome-leg list. Rows are recycled, so many steps reset
 * visibility, suffixes and drawables that an earlier bind may have set.
 */
package com.evdavio.feature.jalvedor.ui.recyclerview.holders

import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegAdapter
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.PellaDexOutcomeLegItem
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import viewholder.BaseViewHolder
import obnetro.PlacedSingleBetItem
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegItemFactory
import com.evdavio.feature.jalvedor.R
import databinding.PlacedBetsSingleItemBinding
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.format.formatCurrency
import util.MathUtils
import colors.ColorResolver
import androidx.core.widget.TextViewCompat

open class PlacedBetsSingleViewHolder(itemView: View) : BaseViewHolder<PlacedSingleBetItem>(itemView) {

    /**
     * One adapter serves the nested leg list for the holder's lifetime; binds only submit new
     * lists to it.
     */
    private val outcomeLegsAdapter = OutcomeLegAdapter<PellaDexOutcomeLegItem>()
    private val binding = PlacedBetsSingleItemBinding.bind(itemView)

    init {
        binding.outcomeLegsList.root.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Fixed size is turned off because the number of legs, and so the nested list's
            // content, varies from bet to bet.
            recyclerView.setHasFixedSize(false)
            recyclerView.adapter = outcomeLegsAdapter
        }
    }

    override fun onBindView(item: PlacedSingleBetItem) {
        // SP bets with a changed line hide only the in-running marker and type, then rebuild the
        // description; other SP bets also hide market and event, and their description is not
        // bound.
        if (item.isSpBet) {
            if (item.isLineChanged) {
                binding.run {
                    quickBetInRunning.makeGone()
                    type.makeGone()
                }
                bindDescription(item)
            } else {
                binding.run {
                    quickBetMarket.makeGone()
                    quickBetEvent.makeGone()
                    quickBetInRunning.makeGone()
                    type.makeGone()
                }
            }
        } else {
            // Non-SP bets show market, event and type, with the in-running marker following the
            // item's flag.
            binding.run {
                quickBetMarket.makeVisible()
                quickBetEvent.makeVisible()
                quickBetInRunning.isVisible = item.inRunning
                type.makeVisible()
            }
            bindDescription(item)
        }

        val placedBetsSingleData = item.placedBet

        // other ui items
        item.run {
            // A selected item collapses to its header: type, odds, stake and all returns rows are
            // hidden, and none of their text is refreshed.
            if (isSelected) {
                binding.run {
                    type.makeGone()
                    odds.makeGone()
                    stake.makeGone()
                    potentialReturns.makeGone()
                    placedReturns.makeGone()
                    enhancedReturns.makeGone()
                    normalReturns.makeGone()
                }
            } else {
                binding.stake.makeVisible()
                binding.potentialReturns.makeVisible()
                // The each-way suffix is stripped before it is appended, so a recycled view never
                // shows it twice; with suffix S, rebinding "Win" + S gives "Win" + S again, not
                // "Win" + S + S.
                val eachWaySuffix = " - ${context.getString(R.string.state_each_way_short_message)}"
                if (item.isEachWay) {
                    binding.type.text = "${binding.type.text.toString().removeSuffix(eachWaySuffix)}$eachWaySuffix"
                    binding.placedReturns.makeVisible()
                } else {
                    binding.type.text = binding.type.text.toString().removeSuffix(eachWaySuffix)
                    binding.placedReturns.makeGone()
                }
                binding.odds.title.text = context.getText(R.string.fragment_jalvedor_single_list_item_odds_label)

                val odds = binding.odds
                val stake = binding.stake
                val isBoosted = item.isEnhanced
                val isPriceChanged = item.isPriceChanges
                val rawStakeValue = item.stakeLabel
                val rawReturnsValue = item.returnLabel
                val mibeTra = item.mibeTra
                // Clears any boost icon left from an earlier bind before the odds text is chosen.
                odds.message.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                // Three odds layouts: a price change shows the formatted returnLabel in the
                // positive color followed by the original-odds string built from stakeLabel; a
                // boost shows the enhanced price followed by returnLabel struck through; otherwise
                // only stakeLabel shows, or the no-value string when it is "0.0".
                if (isPriceChanged && "0.0" != rawReturnsValue) {
                    val oldText = mibeTra.formatOddsText(rawReturnsValue)
                    val newText = context.getString(R.string.market_boostbet_original_odds, mibeTra.formatOddsText(rawStakeValue))
                    val oldTextLength = oldText.length
                    val oddsChangeSpan = SpannableString("$oldText $newText")
                    // Only the first oldTextLength characters are colored, so the appended
                    // original-odds text keeps the default color.
                    oddsChangeSpan.setSpan(ForegroundColorSpan(ColorResolver.resolveColor(context, R.color.c_positive)), 0, oldTextLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    odds.message.text = oddsChangeSpan
                } else {
                    if (isBoosted) {
                        val newText = mibeTra.formatOddsText(placedBetsSingleData.enhancedFormattedPrice)
                        val oldText = mibeTra.formatOddsText(rawReturnsValue)
                        val boostOddsSpan = SpannableString("$newText $oldText")
                        boostOddsSpan.apply {
                            // The strikethrough starts after the new price and its separating
                            // space; new "2.50" and old "2.00" give "2.50 2.00", with the span
                            // covering indices 5 to 9.
                            setSpan(StrikethroughSpan(), newText.length.plus(1), boostOddsSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        odds.message.let {
                            it.text = boostOddsSpan
                            // The tint is cleared so the boost drawable is drawn in its own
                            // colors.
                            TextViewCompat.setCompoundDrawableTintList(it, null)
                            it.setCompoundDrawablesWithIntrinsicBounds(ColorResolver.resolveDrawable(stake.context, R.drawable.ic_boost_up), null, null, null)
                        }
                    } else {
                        odds.message.text =
                            if ("0.0" == rawStakeValue) {
                                context.getString(R.string.global_value_no_value)
                            } else {
                                mibeTra.formatOddsText(rawStakeValue)
                            }
                    }
                }

                // The odds row shows only when stakeLabel is non-empty, whichever branch above set
                // its text.
                odds.updateVisibility(rawStakeValue.isNotEmpty(), false)

                binding.run {
                    normalReturns.let { returnsItem ->
                        if (isBoosted) {
                            // The placeholder depends on potentialReturns rounding to zero, whatever
                            // originalReturns holds.
                            val potentialReturnsValue = item.potentialReturns
                            // The amount is scaled to cents, rounded by MathUtils.round and scaled
                            // back, so any amount that rounds to zero cents, or is negative, shows
                            // the no-value string instead of a currency value.
                            val returnsValue = if (MathUtils.round(potentialReturnsValue * 100) / 100.0 <= 0.0) {
                                context.getString(R.string.global_value_no_value)
                            } else {
                                item.originalReturns.formatCurrency(item.currency)
                            }
                            returnsItem.title.text = context.getString(R.string.fragment_jalvedor_single_list_item_original_returns_label)
                            returnsItem.message.text = returnsValue
                            returnsItem.makeVisible()
                        } else {
                            returnsItem.makeGone()
                        }
                    }
                    // Boosted returns use the same zero-cents test on enhancedReturns; non-boosted
                    // bets hide this row, as they hide normalReturns above.
                    enhancedReturns.let { boostItem ->
                        if (isBoosted) {
                            val boostedReturns = item.enhancedReturns
                            val boostReturnsValue = if (MathUtils.round(boostedReturns * 100) / 100.0 <= 0.0) {
                                context.getString(R.string.global_value_no_value)
                            } else {
                                boostedReturns.formatCurrency(item.currency)
                            }
                            boostItem.title.text = context.getString(R.string.fragment_jalvedor_single_list_item_boosted_returns_label)
                            boostItem.message.text = boostReturnsValue
                            boostItem.makeVisible()
                        } else {
                            boostItem.makeGone()
                        }
                    }
                    // Potential returns are always filled in this branch; the row was already made
                    // visible above.
                    potentialReturns.let {
                        val potentialReturnsRawValue = item.potentialReturns
                        val returnsValue = if (MathUtils.round(potentialReturnsRawValue * 100) / 100.0 <= 0.0) {
                            context.getString(R.string.global_value_no_value)
                        } else {
                            potentialReturnsRawValue.formatCurrency(item.currency)
                        }
                        it.title.text = context.getString(R.string.page_jalvedor_label_potential_returns)
                        it.message.text = returnsValue
                    }
                    // The qualified reference reaches the holder's binding from inside
                    // binding.run; placed returns text is filled even when the row is hidden for
                    // non-each-way bets.
                    this@PlacedBetsSingleViewHolder.binding.placedReturns.let {
                        val placedReturnsValue = item.placedReturns
                        val placedReturnsMessage = if (MathUtils.round(placedReturnsValue * 100) / 100.0 <= 0.0) {
                            context.getString(R.string.global_value_no_value)
                        } else {
                            placedReturnsValue.formatCurrency(item.currency)
                        }
                        it.title.text = context.getString(R.string.page_jalvedor_title_placed_returns)
                        it.message.text = placedReturnsMessage
                    }
                    stake.title.text = context.getString(R.string.fragment_single_bet_details_title_stake)
                    // Bonus stakes get a leading bonus icon; other stakes clear it so a recycled
                    // row does not keep it.
                    if (item.isBonus) {
                        stake.message.let {
                            it.setCompoundDrawablesWithIntrinsicBounds(ColorResolver.resolveDrawable(stake.context, R.drawable.ic_bonus_stake), null, null, null)
                        }
                    } else {
                        stake.message.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                    stake.message.text = item.stake.formatCurrency(item.currency)
                }
            }
        }

        binding.outcomeLegsList.root.let { outcomeRecyclerList ->
            // outcome legs ui items
            if (item.isSpBet) {
                outcomeRecyclerList.makeGone()
            } else {
                outcomeRecyclerList.makeVisible()
                val outcomeLegItems = OutcomeLegItemFactory.createLegItems(placedBetsSingleData.info.outcomeLegs)
                outcomeLegsAdapter.let {
                    if (outcomeLegItems.isEmpty()) {
                        outcomeRecyclerList.makeGone()
                    } else {
                        outcomeRecyclerList.makeVisible()
                        // A new list copy is submitted, so the adapter never holds the factory's
                        // own list instance.
                        it.submitList(outcomeLegItems.toList())
                    }
                }
            }
        }
    }

    /**
     * Fills quickBetMarket and quickBetEvent: an empty outcomeLegs list takes the single-leg path
     * built from titles and subtitles, and a non-empty one uses the market, period and event
     * descriptions.
     */
    fun bindDescription(item: PlacedSingleBetItem) {
        val isSingleLeg = item.placedBet.info.outcomeLegs.isEmpty()
        binding.quickBetMarket.text = if (!isSingleLeg) {
            item.marketDescription
        } else {
            val handicapRecalculated = item.isLineChanged
            if (handicapRecalculated) {
                // Matches a signed number that does not follow a colon, word character or closing
                // parenthesis and is not followed by a colon or word character, so "Team A +1.5"
                // yields "+1.5" but a time such as "12:30" yields nothing.
                val regexIdentifyNumberWithSign = "(?<![:\\w)])[+-]?\\d+[+-.,0-9]*(?![:\\w])".toRegex()
                val range = regexIdentifyNumberWithSign.find(item.outcomeDescription)?.range
                range?.let { handicapStartEnd ->
                    SpannableString(item.outcomeDescription).apply {
                        val handicapTextColorSpan = ForegroundColorSpan(ColorResolver.resolveColor(context, R.color.c_positive))
                        val startIndex = handicapStartEnd.first
                        // Coloring runs from the number's start to the end of the text, so any
                        // words after the handicap are colored too; when no number is found, the
                        // market line falls back to the title.
                        setSpan(handicapTextColorSpan, startIndex, item.outcomeDescription.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                } ?: item.title
            } else {
                // Without a line change the title is used, or the outcome description when the
                // title is empty.
                item.title.ifEmpty { item.outcomeDescription }
            }
        }

        // display the event and team description
        val description = StringBuilder()
        if (!isSingleLeg) {
            if (item.periodDescription.isNotBlank()) {
                description.append(item.periodDescription)
                description.append('\n')
            }
            val meetingDetail = item.meetingDescription
            var eventPart = item.eventDescription
            // The meeting name is prefixed only for these two sport ids, and only when it is
            // non-empty.
            val isBridaTor = item.sportId == 1000L
            val isGreyhoundRacing = item.sportId == 364L
            if (meetingDetail != null && meetingDetail.isNotEmpty() && (isBridaTor || isGreyhoundRacing)) {
                eventPart = "$meetingDetail $eventPart"
            }
            description.append(eventPart)
        } else {
            val isHandicapRecalculated = item.isLineChanged
            val subtitle1 = item.subtitle1
            val helpText = item.lineExtraInfo
            // The line-changed rewrite needs non-empty lineExtraInfo; breakIndex is the first
            // newline in subtitle1, otherwise the end of the first occurrence of lineExtraInfo, or
            // -1 when that text is absent.
            if (isHandicapRecalculated && helpText != null && helpText.isNotEmpty()) {
                val breakIndex = if (subtitle1.contains("\n")) {
                    subtitle1.indexOf("\n")
                } else {
                    subtitle1.indexOf(helpText).let { if (it < 0) it else it + helpText.length }
                }
                // A break at index 0 or at the end of subtitle1 would leave one side empty, so the
                // subtitle is used unchanged.
                if (breakIndex > 0 && breakIndex < subtitle1.length) {
                    val regexIdentifyNumberWithSign = "(?<![:\\w)])[+-]?\\d+[+-.,0-9]*(?![:\\w])".toRegex()
                    val currentHandicap = regexIdentifyNumberWithSign.find(helpText)?.value

                    // Every handicap-like number in subtitle1 is replaced with the first number
                    // found in lineExtraInfo; if there is none, the text stays as it is.
                    val correctHandicapString = currentHandicap?.let { actualHandicap ->
                        regexIdentifyNumberWithSign.replace(subtitle1, actualHandicap)
                    } ?: subtitle1

                    // The break is recomputed on the rewritten prefix because the replacement can
                    // change its length; subtitle1 "Over +1.5\nTeam" with helpText "+2.75" has
                    // break 9, the prefix becomes "Over +2.75", and the break moves to 10.
                    val correctBreakIndex = (currentHandicap?.let { actualHandicap ->
                        regexIdentifyNumberWithSign.replace(subtitle1.substring(0, breakIndex), actualHandicap).length
                    } ?: breakIndex).coerceAtMost(correctHandicapString.length)
                    // The new-odds label is inserted at the break, between the two halves of the
                    // rewritten subtitle.
                    description.append(correctHandicapString.substring(0, correctBreakIndex))
                            .append(" ").append(context.getString(R.string.market_boostbet_new_odds))
                            .append(" ").append(correctHandicapString.substring(correctBreakIndex))
                    description.append('\n')
                } else {
                    description.append(subtitle1)
                    description.append('\n')
                }
            } else {
                description.append(subtitle1)
                description.append('\n')
            }
            // In the single-leg path, subtitle2 always follows on the line after the subtitle1
            // text.
            description.append(item.subtitle2)
        }
        binding.quickBetEvent.text = description
    }

    companion object
}
