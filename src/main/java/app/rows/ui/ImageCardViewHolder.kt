/*
 * Shows a details row as a card with a title, a subtitle and an optional image, and on tap posts
 * the row's line3 on the bus as a sticky UriHolder. The click listener is set once in init, and
 * each bind replaces the stored url, so a tap uses the most recently bound row.
 */
package app.rows.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.horse.DetailsRow
import app.pricing.events.UriHolder
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

class ImageCardViewHolder(
        view: View,
        private val bus: Bus,
        private val imageLoader: ImageLoader,
) : BaseViewHolder(view), View.OnClickListener {

    private val titleView: TextView = view.findViewById(R.id.title)
    private val subtitleView: TextView = view.findViewById(R.id.subtitle)
    private val imageView: ImageView = view.findViewById(R.id.image)
    /**
     * This is null before the first bind or when the row's line3 is null, and a tap then posts
     * nothing.
     */
    private var url: String? = null

    init {
        itemView.setOnClickListener(this)
    }

    override fun onBindView(renderable: Renderable) {
        val model = renderable as DetailsRow

        titleView.text = model.line1

        subtitleView.text = model.line2

        url = model.line3

        imageView.run {
            val logo = model.line4
            if (logo != null && logo.isNotEmpty()) {
                visibility = View.VISIBLE
                imageLoader.loadWithoutAnimation(this, logo)
            } else {
                // INVISIBLE rather than GONE keeps the image's space, so cards with and without a
                // logo keep the same layout.
                visibility = View.INVISIBLE
            }
        }
    }

    override fun onClick(v: View) {
        url?.let { bus.postSticky(UriHolder(it)) }
    }
}
