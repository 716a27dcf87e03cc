package app.sports.rows

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.adapters.rows.StatusInfoRow
import app.livedata.extensions.lazyFindView
import app.recycler.Renderable
import app.weather.icons.WeatherIconMap
import app.recycler.BaseViewHolder

/**
 * Shows either a title or a string resource, plus the icon of the row's sport.
 */
class TitleIconViewHolder(view: View) : BaseViewHolder(view) {
    val titleView by lazyFindView<TextView>(R.id.fnp)
    val iconView by lazyFindView<ImageView>(R.id.fie)

    override fun onBindView(renderable: Renderable) {
        val row = renderable as StatusInfoRow
        // A positive count is a string resource; otherwise the plain title is shown.
        titleView.text = if (row.count > 0) context.getString(row.count) else row.title
        // The icon is set on every bind, so a recycled view never keeps an earlier row's icon.
        iconView.setImageResource(WeatherIconMap.getDayIcon(row.sportId))
    }
}
