package overview.holders

import android.view.View
import app.binding6.TitleSubtitleBinding
import app.format.TimeFormat24
import app.format.formatOrEmpty
import app.overview.rows.EventDateRow
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import java.util.Date

class EventDateViewHolder(view: View) : BaseViewHolder(view) {

    private val binding = TitleSubtitleBinding.bind(view)

    override fun onBindView(item: Renderable) {
        val row: EventDateRow = item as EventDateRow

        binding.title.text = row.title
        // Date takes the timestamp as epoch milliseconds; the time part is whatever TimeFormat24
        // produces after " - ".
        binding.subtitle.text = String.format("%s - %s", row.subtitle, Date(row.timestamp).formatOrEmpty(TimeFormat24.instance))
    }
}
