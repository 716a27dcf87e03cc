/*
 * Spinner listener for single-bet rows that stores the chosen odds position on the row. It posts a
 * sticky TimestampedSequence only when the position actually changes.
 */
package app.jalvedor.view

import android.view.View
import android.widget.AdapterView
import app.jalvedor.events.TimestampedSequence
import obnetro.JalvedorSingleRow

class OddSelectionListener(val item: JalvedorSingleRow, val holder: JalvedorSingleBetViewHolder) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        with(item) {
            // The check filters repeated callbacks for the same index, such as reselecting
            // position 2 when the row already holds 2.
            if (this.position != position) {
                this.position = position
                holder.bus.postSticky(TimestampedSequence(this.id, position))
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}
