/*
 * Fills the leaderboard selector with one inflated card per leaderBoardList entry, each holding a
 * ToggleButton that shows that entry in both states. The toggle at the row's selectedIndex starts
 * checked, and each toggle gets a ToggleClickListener that carries its position.
 */
package app.pelladex.ui2

import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.ToggleButton
import androidx.cardview.widget.CardView
import app.recycler.Renderable
import databinding.ToggleListBinding
import renderables.LeaderBoardRenderable
import app.recycler.BaseViewHolder

class ToggleListViewHolder(view: View) : BaseViewHolder(view) {
    val binding = ToggleListBinding.bind(view)
    override fun onBindView(row: Renderable) {
        row as LeaderBoardRenderable

        val inflater: LayoutInflater = LayoutInflater.from(context)

        // Every card shares these params. Zero width with weight 1 splits the width equally, and
        // each card, the first included, gets a grid_4 left margin.
        val params = RadioGroup.LayoutParams (
            RadioGroup.LayoutParams.WRAP_CONTENT,
            RadioGroup.LayoutParams.MATCH_PARENT
        )
        params.weight = 1F
        params.width = 0
        params.leftMargin = context.resources.getDimension(R.dimen.grid_4).toInt()

        binding.worldcupLeaderBoardSelector.removeAllViews()

        var i = 0
        row.leaderBoardList.forEach { text ->
            val createdView = inflater.inflate(R.layout.sg_spinner_toggle_item, null) as CardView

            val toggleButton = createdView.findViewById<ToggleButton>(R.id.toggleButton).apply {
                if (i == row.selectedIndex) {
                    isChecked = true
                }
                this.text = text
                textOn = text
                textOff = text

                // i++ hands this listener the current position and advances the counter once per
                // entry.
                setOnClickListener(ToggleClickListener(row, i++, this@ToggleListViewHolder, this))
            }

            binding.worldcupLeaderBoardSelector.addView(createdView, params)
        }
    }
}
