/*
 * Binds an EventDateRow into a title and subtitle layout, and appends the row's timestamp as
 * 24-hour time to the subtitle.
 */
package overview.holders

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding6.TitleSubtitleBinding
import app.format.TimeFormat24
import app.format.formatOrEmpty
import app.overview.rows.EventDateRow
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import java.util.Date

class EventDateViewHolder(view: View) : BaseViewHolder(view) {

    /**
     * The root view must be a ConstraintLayout, or the cast throws when the holder is created.
     */
    private val binding = TitleSubtitleBinding(view as ConstraintLayout, view.findViewById(R.id.title), view.findViewById(R.id.subtitle))

    override fun onBindView(item: Renderable) {
        // Any other row type throws ClassCastException here.
        val row: EventDateRow = item as EventDateRow

        binding.titleView.text = row.title
        // Date treats the timestamp as epoch milliseconds. For example, subtitle "Today" yields
        // "Today - " followed by whatever the formatter returns.
        binding.subtitleView.text = String.format("%s - %s", row.subtitle, Date(row.timestamp).formatOrEmpty(TimeFormat24.instance))
    }
}
