/*
 * View holder for JalvedorCountRow rows; binding does not touch the view.
 */
package app.jalvedor.view

import android.view.View
import viewholder.BaseViewHolder
import obnetro.JalvedorCountRow

class ContentViewHolder(view: View) : BaseViewHolder<JalvedorCountRow>(view) {
    override fun onBindView(item: JalvedorCountRow) {
    }
}
