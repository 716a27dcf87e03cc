package app.viewholders

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.cashier.ui.ClickHandler2
import app.compat.withHttps
import app.livedata.extensions.lazyFindView
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import app.rows5.ItemRow
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

class ImageTextViewHolder(view: View, val bus : Bus) : BaseViewHolder(view) {

    private val imageView by lazyFindView<AppCompatImageView>(R.id.image)
    private val titleView by lazyFindView<AppCompatTextView>(R.id.imageTitle)

    override fun onBindView(item: Renderable) {
        val imageItem = item as ItemRow

        // Inside run, this is the row, so this.item reads ItemRow.item.
        imageItem.run {
            ImageLoader.newInstance(imageView.context)
                .loadWithoutAnimation(imageView, imageItem.item.image.withHttps())

            titleView.text = this.item.label

            // The listener is replaced on every bind, so a recycled holder never keeps the
            // previous row's item.
            // Any kind but 0 and 1 of the shared click handler posts the row's contact action.
            itemView.setOnClickListener(ClickHandler2(this@ImageTextViewHolder, imageItem, 2))
        }
    }

}
