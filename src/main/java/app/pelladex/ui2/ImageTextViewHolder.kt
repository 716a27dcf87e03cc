/*
 * Binds a row that shows an icon beside a title, with the icon taken from WeatherIconMap's day
 * icons by the row's index.
 */
package app.pelladex.ui2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.livedata.extensions.findView
import app.recycler.Renderable
import colors.ColorResolver
import app.weather.icons.WeatherIconMap
import renderables.IndexedTitleRenderable
import app.recycler.BaseViewHolder

class ImageTextViewHolder(view: View) : BaseViewHolder(view) {
    private val textView by findView<TextView>(R.id.text)
    private val imageView by findView<ImageView>(R.id.image)

    override fun onBindView(row: Renderable) {
        // Any other Renderable type throws ClassCastException here.
        row as IndexedTitleRenderable

        // The Int index is widened to Long for the icon lookup.
        imageView.setImageDrawable(ColorResolver.getDrawable(context, WeatherIconMap.getDayIcon(row.index.toLong())))
        textView.text = row.title
    }
}
