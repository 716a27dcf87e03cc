/*
 * A generic holder for EventBase rows that shows a title, a subtitle and an image, left open so
 * subclasses can reuse this binding.
 */
package app.velderio.widgets

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.belvevel.EventBase
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.updateVisibility
import viewholder.BaseViewHolder

open class TitleSubtitleImageHolder<T : EventBase>(view: View?) : BaseViewHolder<T>(view) {
    private val titleView by lazyFindView<TextView>(R.id.bockyWidgetTitle)
    private val subtitleView by lazyFindView<TextView>(R.id.bockyWidgetSubtitle)
    private val imageView by lazyFindView<ImageView>(R.id.bockyImageView)

    override fun onBindView(item: T) {
        // A null title or subtitle becomes empty text, so a recycled holder never keeps the
        // previous row's text.
        titleView.text = item.title ?: ""
        subtitleView.text = item.subtitle ?: ""
        imageView.updateVisibility(item.isImageVisible, false)
    }

}
