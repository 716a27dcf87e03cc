/*
 * Binds a pager row that shows one selection at a time with left and right step buttons. The
 * label, its colour, the padding and the button states come from the row. The left button is wired
 * to RowClickListener, which steps back and calls updateButtons again.
 */
package app.velderio.selection

import android.view.View
import app.pelladex.rows.PellaDexSelectionListRow
import app.binding6.ImageButtonRowBinding
import colors.ColorResolver
import app.recycler.BaseViewHolder
import app.recycler.Renderable

class PagerRowViewHolder(itemView: View) : BaseViewHolder(itemView) {
    val binding = ImageButtonRowBinding.bind(itemView)

    /**
     * The branch order matters: hasChanged disables both buttons before the index is looked at.
     * With three selections, index 0 enables only right, index 2 only left, and index 1 both.
     */
    fun updateButtons(row: PellaDexSelectionListRow) {
        when {
            row.hasChanged -> {
                binding.leftButton.isEnabled = false
                binding.rightButton.isEnabled = false
            }
            row.selectedIndex == 0 -> {
                binding.leftButton.isEnabled = false
                binding.rightButton.isEnabled = true
            }
            row.selectedIndex == row.selections.size - 1 -> {
                binding.leftButton.isEnabled = true
                binding.rightButton.isEnabled = false
            }
            else -> {
                binding.leftButton.isEnabled = true
                binding.rightButton.isEnabled = true
            }
        }
    }

    override fun onBindView(renderable: Renderable) {
        renderable as PellaDexSelectionListRow
        // selectedIndex must lie within selections, or this lookup throws.
        binding.labelText.text = renderable.selections[renderable.selectedIndex].title
        updateButtons(renderable)
        ColorResolver.getColor(context, if (renderable.hasChanged) R.color.selectionTextColorChanged else R.color.selectionTextColorDefault).also {
            binding.labelText.setTextColor(it)
        }

        with(binding.root) {
            // Multi-select rows get spacing_mini above and below; other rows reset to zero so a
            // recycled holder drops earlier padding.
            if (renderable.isMultiSelect) {
                this@PagerRowViewHolder.context.resources.getDimension(R.dimen.spacing_mini).toInt().also {
                    setPadding(0, it, 0, it)
                }
            } else {
                setPadding(0, 0, 0, 0)
            }
        }

        // Both listeners are rebuilt on each bind with the current row and this holder.
        binding.leftButton.setOnClickListener(RowClickListener(0, renderable, this))
        binding.rightButton.setOnClickListener(RowNextClickListener(0, renderable, this))
    }
}
