/*
 * Binds a two-way PellaDexItem to a switch with a label on each side. The switch is on when the
 * selected entry is the second in selections, and the active side's label is white while the other
 * is grey. The click listener is set once in init and reads the holder's item property at tap time
 * instead of capturing a particular item.
 */
package app.velderio.selection

import android.view.View
import app.pelladex.rows.PellaDexItem
import app.binding6.SwitchRowBinding
import app.livedata.extensions.setMargins
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import app.util.getColorCompat

class PellaDexConditionViewHolder(view: View) : BaseViewHolder(view) {
  val binding = SwitchRowBinding.bind(view)

  init {
    with(binding.toggle) {
      // On a tap, stores the chosen selection in the item and recolours the labels; isChecked
      // already holds the new state here.
      setOnClickListener {
        val item = item as PellaDexItem
        item.selected = item.selections[if (isChecked) 1 else 0]
        setConditionHighlight(isChecked)
      }
    }
  }

  override fun onBindView(renderable: Renderable) {
    val item = (renderable as PellaDexItem)

    with(binding) {
      pelladexConditionLeftText.text = item.selections[0].title
      val selected = item.selections[1].title
      pelladexConditionRightText.text = selected
      // A selected value missing from selections gives index -1, which leaves the switch off.
      binding.toggle.isChecked = item.selections.indexOf(item.selected) == 1

      // Medium-border items get vertical margins; all other items are reset to zero so a recycled
      // view does not keep an earlier item's margins.
      if (item.borderStyle == PellaDexItem.BorderStyle.MEDIUM_BORDER) {
        val margin = context.resources.getDimension(R.dimen.multiple_odds_row).toInt()
        binding.root.setMargins(null, margin, null, margin)
      } else {
        binding.root.setMargins(null, 0, null, 0)
      }
      setConditionHighlight(toggle.isChecked)
    }
  }

  fun setConditionHighlight(isChecked: Boolean) {
    if (isChecked) {
      binding.pelladexConditionLeftText.setTextColor(context.getColorCompat(R.color.sports_textGrey))
      binding.pelladexConditionRightText.setTextColor(context.getColorCompat(R.color.sports_white))
    } else {
      binding.pelladexConditionLeftText.setTextColor(context.getColorCompat(R.color.sports_white))
      binding.pelladexConditionRightText.setTextColor(context.getColorCompat(R.color.sports_textGrey))
    }
  }
}
