/*
 * Renders a match row. Clicks on the root go to a dispatcher that gets the row. The item's
 * background and bottom margin switch between a live look and a non-live look. The team names and
 * kick-off hour come straight from the row, and the separator's visibility follows the inverse of
 * isPelladexAvailable.
 */
package app.pelladex.ui2

import android.view.View
import app.listeners2.ClickDispatcher
import app.livedata.extensions.setMargins
import app.livedata.extensions.updateVisibility
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import databinding.FixtureBinding
import renderables.MatchRenderable

class FixtureViewHolder(view: View, val bus: Bus) : BaseViewHolder(view) {
    val binding = FixtureBinding.bind(view)

    override fun onBindView(row: Renderable) {
        row as MatchRenderable
        binding.root.setOnClickListener(ClickDispatcher(3, row, this))
        val root = binding.root
        if (row.isLiveMatch) {
            root.setBackgroundResource(R.drawable.corner_case_background)
            root.setMargins(bottom = context.resources.getDimension(R.dimen.match_live_margin).toInt())
        }
        else {
            root.setBackgroundResource(R.drawable.item_match_selected_background)
            // The margin is reset to zero so that a holder reused after a live row does not keep
            // the live bottom margin.
            root.setMargins(bottom = 0)
        }

        binding.homeTeam.text = row.teamA
        binding.kickOffHour.text = row.hour
        binding.awayTeam.text = row.teamB

        val divider = binding.worldcupFixtureSeparator
        divider.updateVisibility(!row.isPelladexAvailable, false)
    }
}
