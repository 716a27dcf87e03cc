/*
 * A row with no bound data that posts a sticky ProductPageMessage with a null first argument and
 * "INPLAY" when tapped.
 */
package app.sports.rows

import android.view.View
import app.recycler.Renderable
import app.messaging.ProductPageMessage
import com.evdavio.commons.presentation.views.recyclerview.holders.EmptyViewHolder
import com.evdavio.core.bus.Bus

class InplayHolder(itemView: View, private val bus: Bus) : EmptyViewHolder<Renderable>(itemView), View.OnClickListener {

    init {
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The same message is sent whichever item is bound.
        val productPageMessage = ProductPageMessage(null, "INPLAY")
        bus.postSticky(productPageMessage)
    }
}
