package html

import android.view.View
import android.widget.TextView
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import app.ui.html.ChildPageLink
import com.evdavio.bettingapp.R
import com.evdavio.core.bus.Bus
import staticpages.events.DetailMessage

/**
 * Text row under a static page's body: shows a child page's title; a tap asks the detail activity
 * to open that page (by its id) on top.
 */
class HtmlViewHolder(view: View) : BaseViewHolder(view) {
    private val text: TextView = view.findViewById(R.id.textOrHtml)

    override fun onBindView(renderable: Renderable) {
        renderable as ChildPageLink
        text.text = renderable.title.orEmpty()
        itemView.setOnClickListener { Bus.instance.post(DetailMessage(renderable.id.toString())) }
    }
}
