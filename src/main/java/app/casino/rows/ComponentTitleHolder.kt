/*
 * Puts a TitleRow's title into the component_title view; any other Renderable fails the cast.
 */
package app.casino.rows

import app.recycler.BaseViewHolder
import android.view.View
import android.widget.TextView
import app.casino.rows3.TitleRow
import app.recycler.Renderable

class ComponentTitleHolder(view: View) : BaseViewHolder(view) {
    override fun onBindView(item: Renderable) {
        val row = item as TitleRow
        itemView.findViewById<TextView>(R.id.component_title).text = row.title
    }
}
