/*
 * Renders the header of a placed bet: the outcome or market text, outcome legs, score, handicap
 * results, the finished event's date and description, the in-running flag, each-way terms, sport
 * icon and odds. A single bind call does all of this. It reads HeaderData, BetResultData and
 * EventState and writes into the inflated LayoutBetHeaderBinding. The only state kept between
 * calls is the reused outcome-legs adapter. The companion maps BetResult values to string
 * resources for the handicap lines, and the odds are passed on to oddsView through setOdds and
 * setWasOdds.
 */
package com.evdavio.feature.evtavio.ui.presentation.ui.custom

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import evtavio.scoreboard.ViewBindingFrameLayout
import com.evdavio.apiclient.data.models.evtavio.placedbets.Badge
import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.feature.mibetra.domain.MibeTra
import colors.ColorResolver
import databinding.LayoutBetHeaderBinding
import ui.outcomelegs.OutcomeLegDiffCallback
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import cashout.model.BetResultData
import cashout.model.EventState
import cashout.model.HeaderData
import evtavio.placedbets.adapter.OutcomeLegAdapter

class BetHeaderView(context: Context, attrs: AttributeSet) :
    ViewBindingFrameLayout<LayoutBetHeaderBinding>(LayoutBetHeaderBinding::inflate, context, attrs) {

    /**
     * Created once per view and reused by every bind, so the DiffCallback can diff each new list
     * against the previous one.
     */
    val outcomeLegsAdapter = OutcomeLegAdapter(OutcomeLegDiffCallback())

    /**
     * Shows text2 with the each-way terms formatted into the string resource, or removes it from
     * layout when the terms are null.
     */
    private fun setupEachWayTerms(eachWayTerms: String?) {
        if (eachWayTerms != null) {
            binding.text2.text = binding.text2.context.getString(R.string.bf_my_bets_each_way_terms, eachWayTerms)
            binding.text2.makeVisible()
        } else {
            binding.text2.makeGone()
        }
    }

    /**
     * Call again on every data change. Each step that touches visibility sets both the shown and
     * the hidden case, so the outcome of one bind does not depend on the previous one.
     */
    fun bind(
        data: HeaderData,
        betResultData: BetResultData,
        imageLoader: ImageLoader,
        isDayMode: Boolean,
        state: EventState,
    ) {
        // Badges are only shown when the bet has no outcome legs
        val iconBadges = if (data.outcomeLegs.isEmpty()) data.badges else null
        // With badges, builds the outcome description followed by one placeholder per known badge.
        // For example, "Home Win" with [STREAMING] becomes "Home Win [icon0]". Without badges the
        // plain market description is used.
        val leftTextContent = when {
            iconBadges != null -> {
                val outcomeDescription = data.outcomeDescription
                // UNKNOWN is dropped before numbering, so placeholder indices match positions in
                // this filtered list.
                val badges = iconBadges.filter { it != Badge.UNKNOWN }

                val stringBuilder: StringBuilder = StringBuilder(outcomeDescription)
                    .apply {
                        badges.indices.forEach { append(" [icon$it]") }
                    }

                val textWithUnderscores = stringBuilder.toString()
                val spannable = SpannableString(textWithUnderscores)
                // Only STREAMING maps to a drawable; placeholders of other badges get no span and
                // stay as text.
                badges.forEachIndexed { index, badge ->
                    val drawableId = when (badge) {
                        Badge.STREAMING -> R.drawable.ic_tv_icon
                        else -> null
                    }

                    drawableId?.let { id ->
                        ColorResolver.resolveDrawable(context, id)?.also { drawable ->
                            val icon = "[icon$index]"
                            // The closing bracket in the placeholder keeps "[icon1]" from matching
                            // the start of "[icon10]".
                            val start = textWithUnderscores.indexOf(icon, 0, false)
                            val end = start + icon.length

                            val width = drawable.intrinsicWidth
                            val height = drawable.intrinsicHeight
                            // An ImageSpan draws its drawable within the drawable's bounds, so
                            // they are set to the intrinsic size here.
                            drawable.setBounds(0, 0, width, height)

                            // The span covers the placeholder characters, so the icon is drawn in
                            // their place.
                            spannable.setSpan(ImageSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }

                spannable
            }
            else -> data.marketDescription
        }

        binding.text1.text = leftTextContent
        binding.outcomeLegsList.rootView.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = outcomeLegsAdapter
            // An empty leg list hides the list. Otherwise a copy of the legs is submitted, so the
            // adapter diffs against a distinct list instance.
            if (data.outcomeLegs.isEmpty()) {
                makeGone()
            } else {
                makeVisible()
                outcomeLegsAdapter.submitList(data.outcomeLegs.toList())
            }
        }
        binding.scoresView.updateScores(data.soFarScore)
        // Builds text6 as the market description followed by the handicap results on a new line.
        // With both handicaps it reads "Market\n<result1> / <result2>"; with only the second
        // handicap the slash is skipped. A result with no string resource appends nothing after
        // its separator.
        val builder = StringBuilder()
        builder.append(data.marketDescription)

        val handicap1 = betResultData.handicap1
        if (handicap1 != null) {
            // The handicap is passed to the result string as a Double format argument.
            val value = handicap1.toDouble()
            builder.append('\n')
            val result1: String? = getResultTextId(betResultData.result1)?.let { id ->
                context.getString(id, value)
            }
            builder.append(result1.orEmpty())
        }

        val handicap2 = betResultData.handicap2
        if (handicap2 != null) {
            val value = handicap2.toDouble()

            if (handicap1 == null) {
                builder.append('\n')
            } else {
                builder.append(" / ")
            }
            // Unlike result1, result2 may be null, so it is checked before mapping.
            val result2 = betResultData.result2?.let { getResultTextId(it) }
            val result2String = result2?.let { id -> context.getString(id, value) }
            builder.append(result2String.orEmpty())
        }

        binding.text6.text = builder.toString()

        // Only the Finished state carries a start date and description; every other state hides
        // text3 and text4.
        val isFinished = state is EventState.Finished
        if (isFinished) {
            val state = state as EventState.Finished
            binding.text3.makeVisible()
            binding.text3.text = state.startDate

            binding.text4.makeVisible()
            binding.text4.text = state.description

        } else {
            binding.text3.makeGone()
            binding.text4.makeGone()
        }

        binding.evtaVioInRunningView.visibility = if (data.inRunning) View.VISIBLE else View.GONE
        setupEachWayTerms(data.eachWayTerms)

        // Icon choice, first match wins: in day mode a finished event uses the untinted local
        // icon. Otherwise a non-empty URL loads a remote SVG unless the bet source is SyreVik.
        // Anything else uses the local icon.
        data.iconData?.apply {
            // Exact, case-sensitive comparison on the bet source label.
            val isSyreVik = data.labels.betSource == "SyreVik"
            val url = iconUrl
            if (isDayMode && isFinished) {
                binding.evtaVioBetUrlImageContainer.makeGone()
                binding.evtaVioSportIconView.makeVisible()
                binding.evtaVioSportIconView.setImageDrawable(
                    ColorResolver.resolveDrawable(binding.evtaVioSportIconView.context, resId)
                )
                binding.evtaVioSportIconView.clearColorFilter()
            } else if (!url.isNullOrEmpty() && !isSyreVik) {
                binding.evtaVioBetUrlImageContainer.makeVisible()
                binding.evtaVioSportIconView.makeGone()
                imageLoader.loadSvgImage(binding.evtaVioBetUrlImageView, url)
            } else {
                binding.evtaVioBetUrlImageContainer.makeGone()
                binding.evtaVioSportIconView.makeVisible()
                val drawable = ColorResolver.resolveDrawable(binding.evtaVioSportIconView.context, resId)
                drawable?.also {
                    // These three drawables keep their own colours; any other local icon is tinted
                    // with white_x60.
                    if (resId in listOf(R.drawable.ic_icon_syrevik_white, R.drawable.ic_sports_icon, R.drawable.ic_virtuals_icon)) {
                        it.clearColorFilter()
                    } else {
                        it.setTint(ColorResolver.resolveColor(binding.evtaVioSportIconView.context, R.color.white_x60))
                    }
                }
                binding.evtaVioSportIconView.setImageDrawable(drawable)
            }
        } ?: run {
            binding.evtaVioBetUrlImageContainer.makeGone()
            binding.evtaVioSportIconView.makeGone()
        }

        with(binding.oddsView) {
            with(data.odds) {
                // isBogEnabled controls the turbo icon in oddsView, and a null wasPrice passes
                // null on to setWasOdds.
                setOdds(MibeTra.formatOddsText(currentPrice), isDayMode, isBogEnabled)
                val wasPriceStr = wasPrice?.let {
                    MibeTra.formatOddsText(it)
                }

                setWasOdds(wasPriceStr)
            }
        }
    }

    companion object {
        @StringRes
        fun getResultTextId(result: BetResult) : Int? {
            return when (result) {
                BetResult.WON                    -> R.string.bf_my_bets_won
                BetResult.LOST                   -> R.string.bf_my_bets_lost
                BetResult.VOID                   -> R.string.bf_my_bets_void
                BetResult.SUSPENDED              -> R.string.bf_my_bets_suspended
                BetResult.PUSH                   -> R.string.bf_my_bets_push
                BetResult.PUSH_LOST              -> R.string.bf_my_bets_push_lost
                BetResult.PUSH_WON               -> R.string.bf_my_bets_push_won
                BetResult.CASHED_OUT             -> R.string.bf_my_bets_cashed_out
                BetResult.PLACED                 -> R.string.bf_my_bets_placed
                else -> null
            }
        }
    }
}
