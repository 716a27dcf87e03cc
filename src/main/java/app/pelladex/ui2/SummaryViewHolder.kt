/*
 * Fills the leaderboard header's title, subtitle and bottom text, and picks its background from
 * the leaderboard type string.
 */
package app.pelladex.ui2

import android.view.View
import androidx.core.content.ContextCompat
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import databinding.SummaryBinding
import renderables.LeaderboardHeaderRenderable

class SummaryViewHolder(view: View) : BaseViewHolder(view) {
    val binding = SummaryBinding.bind(view)

    override fun onBindView(row: Renderable) {
        row as LeaderboardHeaderRenderable
        binding.title.text = row.title
        binding.subtitle.text = row.subtitle
        binding.bottomText.text = row.bottomText
        // Only "DAILY" gets the daily background. "OVERALL" and any other value fall back to the
        // overall background, so an unknown type still gets one.
        val drawable =
                when (row.leaderboarType) {
                    "OVERALL" -> ContextCompat.getDrawable(context,R.drawable.leaderboard_header_background_overall)
                    "DAILY" -> ContextCompat.getDrawable(context,R.drawable.leaderboard_header_background_daily)
                    else -> ContextCompat.getDrawable(context,R.drawable.leaderboard_header_background_overall)
                }

        binding.root.background = drawable
    }
}
