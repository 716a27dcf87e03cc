/*
 * Renders a leaderboard row in one of three styles: the highlighted row, the first-place row, or
 * any other row, with highlighted checked first. The title joins the subtitle with a participant
 * count when there is one. The rank icon comes from getRankIcon, and clicks go to a multi-click
 * listener with the row. The attach and detach callbacks tell the first-place row through
 * firstRankVisible whether it is on screen.
 */
package app.pelladex.ui2

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import app.listeners2.MultiClickListener
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import databinding.RankBinding
import renderables.LeaderBoardRowRenderable

class RankViewHolder(view: View) : BaseViewHolder(view) {
    val binding = RankBinding.bind(view)

    /**
     * Wraps the odd text in dashes, and only the first-place branch uses it; for example, "2.5"
     * becomes "- 2.5 -".
     */
    val rankFormat = "- %s -"

    /**
     * Returns the selected background for expanded rows and the first-item background otherwise;
     * only the plain-row branch uses it.
     */
    fun getBackgroundDrawable(renderable: LeaderBoardRowRenderable): Drawable? =
        if(renderable.isExpanded){
             ContextCompat.getDrawable(context,R.drawable.rank_item_background_selected)
        }
        else{
            ContextCompat.getDrawable(context,R.drawable.rank_first_item_background)
        }

    override fun onBindView(row: Renderable) {
        row as LeaderBoardRowRenderable

        // With 0 participants, the subtitle is used unchanged. With 1, the singular string is
        // used. Otherwise, the plural string gets the count (for example 5), and the template
        // joins the subtitle with that text.
        val rankTitleText = row.subtitle.run {
            if (row.participants == 0) this
            else {
                val text = if (row.participants == 1) context.getString(R.string.rank_participant)
                else context.getString(R.string.rank_participants, row.participants)
                context.getString(R.string.rank_title_template, this, text)
            }
        }
        binding.rankTitle.text = rankTitleText
        val background = binding.background
        val vignette = binding.worldcupVignette
        val prizeMoney = binding.worldcupPrize
        val rankPosition = binding.worldcupRankPosition
        val odds = binding.odds
        val root = binding.root
        when {
            // Highlighted is checked before position, so a highlighted row in first place gets
            // this style rather than the first-place one.
            row.isHighlighted -> {
                vignette.makeGone()
                prizeMoney.makeGone()
                rankPosition.makeVisible()
                rankPosition.text = context.getString(R.string.rank_template, row.position)
                odds.text = row.odd
                // Each branch sets the odds padding and text size, because a reused holder may
                // come from a row that took another branch.
                odds.setPadding(0, context.resources.getDimension(R.dimen.rank_padding).toInt(), 0, 0)
                odds.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                background.setBackground(ContextCompat.getDrawable(context,R.drawable.rank_you_background))
                binding.rankTitle.setPadding(0, 0, 0, context.resources.getDimension(R.dimen.rank_padding).toInt())
                odds.setTextColor(ContextCompat.getColor(context,R.color.white))
                rankPosition.setTextColor(ContextCompat.getColor(context,R.color.white))
                binding.rankTitle.setTextColor(ContextCompat.getColor(context,R.color.white))
                root.setBackgroundResource(R.color.item_matched_selected_background)
            }

            // First place hides the position number with invisible, so it keeps its space, and
            // shows the vignette and prize instead.
            row.position == 1 -> {
                vignette.makeVisible()
                prizeMoney.makeVisible()
                rankPosition.makeInvisible()
                odds.setPadding(0, 0, 0, 0)
                prizeMoney.text = row.prize
                odds.text = rankFormat.format(row.odd)
                odds.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                // A favourite first-place row gets a flat category color; otherwise it gets the
                // first-place drawable.
                if (row.isFavourite)
                    background.setBackgroundColor(ContextCompat.getColor(context,R.color.primary_category_colour))
                else
                    background.setBackground(ContextCompat.getDrawable(context,R.drawable.rank_first_background))
                // First place uses the live-match margin for the title's bottom padding, while the
                // other branches use rank_padding.
                binding.rankTitle.setPadding(0, 0, 0, context.resources.getDimension(R.dimen.match_live_margin).toInt())
                odds.setTextColor(ContextCompat.getColor(context,R.color.cardLightText))
                binding.rankTitle.setTextColor(ContextCompat.getColor(context,R.color.cardLightText))
                root.setBackgroundResource(android.R.color.transparent)
            }

            else -> {
                vignette.makeGone()
                prizeMoney.makeGone()
                rankPosition.makeVisible()
                rankPosition.text = context.getString(R.string.rank_template, row.position)
                odds.text = row.odd
                odds.setPadding(0, context.resources.getDimension(R.dimen.rank_padding).toInt(), 0, 0)
                odds.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                background.setBackground(getBackgroundDrawable(row))
                binding.rankTitle.setPadding(0, 0, 0, context.resources.getDimension(R.dimen.rank_padding).toInt())
                val textColor = ContextCompat.getColor(context,R.color.white)
                odds.setTextColor(textColor)
                rankPosition.setTextColor(textColor)
                binding.rankTitle.setTextColor(textColor)
                root.setBackgroundResource(android.R.color.transparent)
            }
        }

        // The bottom separator is hidden while the row is expanded.
        binding.worldcupRankSeparatorBottom.updateVisibility(!row.isExpanded, true)
        binding.rankIcon.setImageResource(getRankIcon(row))
        root.setOnClickListener(MultiClickListener(
            6, row, this
        ))
    }

    /**
     * Only the first-place row is told it became visible. The cast expects item to hold a
     * LeaderBoardRowRenderable and throws otherwise.
     */
    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        if ((item as LeaderBoardRowRenderable).position == 1)
            (item as LeaderBoardRowRenderable).firstRankVisible(true)
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        // First place is reported hidden only while its adapter position is above 0, so nothing is
        // reported at position 0 or when there is no position (-1).
        if ((item as LeaderBoardRowRenderable).position == 1 && adapterPosition > 0)
            (item as LeaderBoardRowRenderable).firstRankVisible(false)
    }

    companion object {
        /**
         * Collapsed rows always get ic_rank. Expanded rows get ic_rank_up when highlighted or in
         * first place, and ic_rank_expanded otherwise. For example, an expanded, non-highlighted
         * row at position 3 yields ic_rank_expanded.
         */
        @JvmStatic
        fun getRankIcon(renderable: LeaderBoardRowRenderable): Int =
            if(renderable.isHighlighted){
                if(renderable.isExpanded){
                    R.drawable.ic_rank_up
                }
                else {
                    R.drawable.ic_rank
                }
            }
            else if(renderable.position == 1) {
                if (renderable.isExpanded) {
                    R.drawable.ic_rank_up
                }
                else {
                    R.drawable.ic_rank
                }
            }
            else {
                if (renderable.isExpanded) {
                    R.drawable.ic_rank_expanded
                }
                else {
                    R.drawable.ic_rank
                }
            }
    }
}
