/*
 * Binds a PellaDexClearKeepRow to a two-card layout and gives each card a click listener that
 * carries the row and a code: 1 for the first card, 4 for the second.
 */
package app.velderio.selection

import android.view.View
import app.pelladex.rows.PellaDexClearKeepRow
import app.binding6.DualCardBinding
import app.clicklisteners.RowClickListener
import app.recycler.Renderable
import app.velderio.listeners.CardClickListener

internal class CardPairViewHolder(view: View) : app.recycler.BaseViewHolder(view) {
  val binding = DualCardBinding.bind(view)

  override fun onBindView(renderable: Renderable) {
    val pellaDexRow = renderable as PellaDexClearKeepRow

    binding.firstCard.setOnClickListener(
      CardClickListener(pellaDexRow, 1)
    )
    binding.secondCard.setOnClickListener(
      RowClickListener(pellaDexRow, 4)
    )
  }
}
