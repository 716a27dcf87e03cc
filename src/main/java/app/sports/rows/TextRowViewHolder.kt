/*
 * Sets the description text from the row. If the layout has no item_description, findViewById
 * returns null and the safe call skips it.
 */
package app.sports.rows

import android.view.View
import android.widget.TextView
import app.adapters.rows.DescriptionRow
import viewholder.BaseViewHolder

class TextRowViewHolder(view: View) : BaseViewHolder<DescriptionRow>(view) {

    override fun onBindView(item: DescriptionRow) {
        itemView.findViewById<TextView>(R.id.item_description)?.text = item.description
    }
}
