/*
 * View holder whose bind step leaves the view unchanged for any TextContent.
 */
package app.jalvedor.view

import android.view.View
import viewholder.BaseViewHolder
import app.recycler.TextContent

class BasicViewHolder(view: View) : BaseViewHolder<TextContent>(view) {
    override fun onBindView(item: TextContent) {
    }
}
