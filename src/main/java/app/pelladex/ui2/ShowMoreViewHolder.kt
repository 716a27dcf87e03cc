/*
 * Binds the show-more row of a fixtures list. It sets a count label, plus a background and bottom
 * padding that depend on whether the row is expanded, and its click posts a ShowMoreRow event for
 * that row on the bus.
 */
package app.pelladex.ui2

import android.view.View
import app.fixtures.model.ShowMoreRow
import app.livedata.extensions.setPadding
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import com.evdavio.feature.betbuilderfixtures.ui.views.recyclerview.rows.FixturesShowMoreItemsRow
import databinding.ShowMoreBinding
import app.recycler.BaseViewHolder

class ShowMoreViewHolder(view: View, private val bus: Bus) : BaseViewHolder(view) {
    private val binding = ShowMoreBinding.bind(view)

    override fun onBindView(item: Renderable) {
        val row = item as FixturesShowMoreItemsRow

        with(binding) {
            // The format gets hiddenCount - 5 and hiddenCount, so 12 hidden rows pass 7 and 12.
            showMoreText.setText(
                context.getString(
                    R.string.calrinex_interstitial_show_more_friendly,
                    row.hiddenCount - 5,
                    row.hiddenCount
                )
            )
            // Both branches set the background and the padding, so a recycled view never keeps the
            // look of the other state.
            if (row.expanded) {
                binding.root.setBackgroundResource(R.drawable.interstitial_background_gr11)
                root.setPadding(
                    bottom = context.resources.getDimension(R.dimen.grid_01).toInt()
                )
            } else {
                binding.root.setBackgroundResource(R.drawable.shadow_background)
                root.setPadding(bottom = 0)
            }

            // The listener is replaced on every bind, so a click asks for the current row's hidden rows.
            root.setOnClickListener {
                bus.post(ShowMoreRow(row))
            }
        }
    }
}
