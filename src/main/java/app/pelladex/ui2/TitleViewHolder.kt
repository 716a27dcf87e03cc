/*
 * Sets a title row's text from its type: fixed strings for timeline, summary and user card, a
 * count-filled string for bets, and the row's own title for suggested bets.
 */
package app.pelladex.ui2

import android.view.View
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import databinding.TitleBinding
import renderables.TitleRow

class TitleViewHolder(view: View) : BaseViewHolder(view) {
    val binding = TitleBinding.bind(view)

    override fun onBindView(row: Renderable) {
        row as TitleRow
        val title = binding.title
        // This when has no else branch, so it must cover every possible value of type; a
        // suggested-bets row with a null title shows empty text.
        title.text = when (row.type) {
            TitleRow.TIMELINE -> context.getString(R.string.bet_builder_timeline)
            TitleRow.BETS -> context.getString(R.string.bet_builder_bets, row.count)
            TitleRow.SUMMARY -> context.getString(R.string.bets_summary)
            TitleRow.ItemType.USERCARD -> context.getString(R.string.leaderboard_user_card)
            TitleRow.ItemType.SUGGESTED_BETS -> row.title.orEmpty()
        }
    }
}
