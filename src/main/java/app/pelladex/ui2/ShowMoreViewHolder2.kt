/*
 * Binds the show-more row. When the row can show less, the show-less button and its separator
 * appear with a click listener, and the unselected background is used. Otherwise both are gone and
 * the selected background is used. The show-more button gets a new click handler on each bind.
 */
package app.pelladex.ui2

import android.view.View
import app.clicklisteners.ListItemClickListener
import app.elrovik.ClickHandler
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import databinding.ShowMoreBinding
import renderables.ShowMoreRenderable

class ShowMoreViewHolder2(view: View) : BaseViewHolder(view) {
    val binding = ShowMoreBinding.bind(view)

    override fun onBindView(row: Renderable) {
        row as ShowMoreRenderable
        if (row.canShowLess) {
            binding.worldcupShowLess.makeVisible()
            binding.worlcupShowMoreShowLessSeparator.makeVisible()
            binding.worldcupShowLess.isEnabled = row.canShowMore
            binding.worldcupShowLess.setOnClickListener(ListItemClickListener(
                2,
                this,
                row
            ))
            binding.root.setBackgroundResource(R.color.item_matched_unselected_background)
        }
        else {
            // Only visibility changes here; a show-less listener set by an earlier bind stays
            // attached to the hidden button.
            binding.worldcupShowLess.makeGone()
            binding.worlcupShowMoreShowLessSeparator.makeGone()
            binding.root.setBackgroundResource(R.color.item_matched_selected_background)
        }
        binding.showMore.isEnabled = row.isLoading
        val showMoreHandler = ClickHandler(2, this, row)
        binding.showMore.setOnClickListener(showMoreHandler)
    }
}
