/*
 * Shows an event row's title and subtitle. Active rows get a highlight background, the title
 * colour and an "active" tag. A tap posts a TaggedEntry with the row's id and extraId.
 */
package app.sports.rows

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import app.adapters.rows.EventRow
import app.livedata.extensions.lazyFindView
import viewholder.BaseViewHolder
import app.velderio.model.TaggedEntry
import com.evdavio.core.bus.Bus

class EventRowViewHolder(
        view: View,
        private val bus: Bus
) : BaseViewHolder<EventRow>(view), View.OnClickListener {

    init {
        // The listener is set in init. The lazy view properties below are not looked up until
        // onBindView first reads them.
        itemView.setOnClickListener(this)
    }

    private val titleView: TextView by lazyFindView(R.id.title_view)
    private val subtitleView: TextView by lazyFindView(R.id.subtitle_view)
    val container: ViewGroup by lazyFindView(R.id.event_row_container)

    override fun onBindView(item: EventRow) {
        titleView.text = item.title
        subtitleView.text = item.subtitle

        // Each branch sets the background and tag and yields the colour used for both text views.
        // Inactive rows reset the tag to an empty string, so a recycled view does not keep
        // "active".
        val color =
                if (item.active) {
                    container.background = getDrawable(context, R.drawable.ripple_filter_highlight_no_side_margins)
                    container.tag = "active"
                    R.color.text_title
                } else {
                    container.background = getDrawable(context, R.drawable.ripple_transparent)
                    container.tag = ""
                    R.color.text_link
                }

        titleView.setTextColor(getColor(context, color))
        subtitleView.setTextColor(getColor(context, color))
    }

    override fun onClick(view: View) {
        // Reads the holder's currently bound item, so the post uses the latest binding.
        bus.postSticky(TaggedEntry(item.id, extraId = item.extraId))
    }
}
