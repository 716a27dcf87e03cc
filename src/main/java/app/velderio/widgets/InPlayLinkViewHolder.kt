/*
 * A static "view all" row: binding only sets its text, and a tap anywhere on the row posts a
 * sticky ProductPageMessage for the INPLAY page.
 */
package app.velderio.widgets

import android.view.View
import android.widget.TextView
import com.evdavio.core.bus.Bus
import app.belvevel.SpacerRenderable
import app.livedata.extensions.lazyFindView
import app.messaging.ProductPageMessage
import viewholder.BaseViewHolder
import app.recycler.Renderable

class InPlayLinkViewHolder(
    view: View?,
    private val bus: Bus
) : BaseViewHolder<Renderable>(view), View.OnClickListener {

    private val textView: TextView by lazyFindView(R.id.text_view)

    init {
        // With a null view no listener is attached, and taps never reach onClick.
        view?.setOnClickListener(this)
    }

    override fun onBindView(item: Renderable) {
        // The cast only checks the type; the item's contents are not used.
        item as SpacerRenderable
        textView.text = context.getString(R.string.view_all)
    }

    override fun onClick(v: View) {
        bus.postSticky(ProductPageMessage(null, "INPLAY"))
    }
}
