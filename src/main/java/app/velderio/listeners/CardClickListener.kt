package app.velderio.listeners

import android.view.View
import app.pelladex.rows.PellaDexClearKeepRow

/**
 * Click on the "clear" card of the bet builder's clear-or-keep row (type 1): runs the row's clear
 * callback.
 */
class CardClickListener(private val row: PellaDexClearKeepRow, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        if (type == 1) {
            row.clear.invoke()
        }
    }
}
