/*
 * Shows a placed-bets count in a TextView and posts a sticky EmptyState on the Bus when it is
 * tapped. The listener is attached once in init, so rebinding only changes the text.
 */
package app.jalvedor.view

import android.view.View
import android.widget.TextView
import viewholder.BaseViewHolder
import jalvedor.model.EmptyState
import obnetro.JalvedorCounterRow
import com.evdavio.core.bus.Bus

class ClickableTextViewHolder(itemView: View, val bus: Bus) :
    BaseViewHolder<JalvedorCounterRow>(itemView), View.OnClickListener {

    val textView = itemView as TextView

    init {
        textView.setOnClickListener(this)
    }

    override fun onBindView(item: JalvedorCounterRow) {
        // The label shows one less than the row counter, so a counter of 5 shows 4.
        val betCount = item.counter - 1
        textView.text = context.getString(R.string.placed_bets_button_title, betCount)
    }

    override fun onClick(view: View) {
        bus.postSticky(EmptyState)
    }

}
