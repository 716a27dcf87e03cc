package app.sports.rows

import android.view.View
import android.widget.TextView
import app.adapters.rows.TitledLinkRow
import app.pricing.events.UriHolder
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

/**
 * A titled link row. The holder is its own click listener (its factory sets it once): a tap on an
 * enabled row posts the row's uri, which opens that page.
 */
class ClickableRowHolder(view: View) : BaseViewHolder<Renderable>(view), View.OnClickListener {

    private val titleView: TextView = view.findViewById(R.id.link_row_title)
    private val subtitleView: TextView = view.findViewById(R.id.link_row_subtitle)

    override fun onBindView(item: Renderable) {
        val row = item as TitledLinkRow
        titleView.text = row.title
        subtitleView.text = row.subtitle
        subtitleView.visibility = if (row.subtitle.isEmpty()) View.GONE else View.VISIBLE
        itemView.isEnabled = row.enabled
    }

    override fun onClick(v: View) {
        val row = item as? TitledLinkRow ?: return
        if (row.enabled) {
            Bus.getInstance().post(UriHolder(row.uri))
        }
    }
}
