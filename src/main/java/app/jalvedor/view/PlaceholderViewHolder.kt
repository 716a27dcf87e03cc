/*
 * View holder for JalvedorSpacerRow rows; binding leaves the view as inflated.
 */
package app.jalvedor.view

import android.view.View
import viewholder.BaseViewHolder
import obnetro.JalvedorSpacerRow

class PlaceholderViewHolder(view: View) : BaseViewHolder<JalvedorSpacerRow>(view) {

    override fun onBindView(item: JalvedorSpacerRow) {
    }
}
