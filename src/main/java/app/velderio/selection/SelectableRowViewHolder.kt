/*
 * Binds one selection row. It sets the title, copies the row's selected flag onto the text and the
 * item view, and picks accented or light text color with a matching card background. A click on
 * the item hands the row to an ActionClickHandler.
 */
package app.velderio.selection

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.pelladex.rows.PellaDexSelectionRow
import com.evdavio.feature.velderio.R
import app.listeners2.ActionClickHandler
import app.recycler.Renderable
import app.recycler.BaseViewHolder

class SelectableRowViewHolder(view: View) : BaseViewHolder(view) {

    private val view = view

    override fun onBindView(item: Renderable) {
        item as PellaDexSelectionRow
        val selectionText = view.findViewById<TextView>(R.id.text_selection_text)
        val selectionFrame = view.findViewById<CardView>(R.id.card_view)

        selectionText.text = item.selection.title

        selectionText.isSelected = item.selected
        view.isSelected = item.selected

        // Both branches set the text color and the background, so a recycled view never keeps the
        // look of its previous row.
        if (item.selected) {
            selectionText.setTextColor(ContextCompat.getColor(context, R.color.textColorAccented))
            selectionFrame.setBackgroundResource(R.drawable.background_selection_selected)
        } else {
            selectionText.setTextColor(ContextCompat.getColor(context, R.color.textColorLight))
            selectionFrame.setBackgroundResource(R.drawable.background_selection_not_selected)
        }

        view.setOnClickListener(ActionClickHandler(item, 1))
    }
}
