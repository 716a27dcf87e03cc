/*
 * Handles a click in one of three ways chosen by requester. The meaning of renderable and
 * viewHandler changes with the case: a row and a pager holder, a toggles holder and its binding,
 * or a widget holder and a CTA model. A wrong pairing throws ClassCastException on the first cast.
 */
package app.velderio.selection

import android.view.View
import app.pelladex.rows.PellaDexSelectionListRow
import calrinex.filter.rows.CalrinexFilterTogglesViewHolder
import app.binding6.ToggleRowBinding
import app.flags.FlagHolderE
import app.renderable2.BetSelectionItem
import app.velderio.widgets.SyreVikWidgetViewHolder
import com.evdavio.core.cta.CtaStaticPageModel
import com.evdavio.core.navigation.model.StaticPagesDetailCta

// Click listener shared by several rows; requester selects which action runs.
class RowClickListener(val requester: Int, val renderable: Any, val viewHandler: Any) : View.OnClickListener {
  override fun onClick(view: View) {
    when (requester) {
      0 -> {
        val row = renderable as PellaDexSelectionListRow
        // The guard keeps the index at zero or above. For example, index 2 steps to 1, updates the
        // label, reports 1 to selectedAction, and refreshes the buttons, while index 0 does
        // nothing.
        if (row.selectedIndex > 0) {
          row.selectedIndex = row.selectedIndex - 1
          val viewHolder = viewHandler as PagerRowViewHolder
          viewHolder.binding.labelText.text = row.selections[row.selectedIndex].title
          row.selectedAction(row.selectedIndex)
          viewHolder.updateButtons(row)
        }
      }
      1 -> {
        val viewHolder = renderable as CalrinexFilterTogglesViewHolder
        val model = viewHolder.item as BetSelectionItem
        val binding = viewHandler as ToggleRowBinding
        // The model's selected flag and the sticky event both take the toggle's checked state at
        // the time of the click.
        model.selected = binding.option2Toggle.isChecked
        viewHolder.bus.postSticky(FlagHolderE(binding.option2Toggle.isChecked))
      }
      else -> {
        (renderable as SyreVikWidgetViewHolder).bus.postSticky(
            StaticPagesDetailCta.toCtaMessage((viewHandler as CtaStaticPageModel).mobileSlug)
        )
      }
    }
  }
}
