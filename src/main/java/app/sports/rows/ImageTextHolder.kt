/*
 * Shows an outcome row as an image and a line of text. The image is loaded using the row's label
 * and the text shows the sub-label. When the outcome is not highlighted, the whole row is hidden,
 * not just its children.
 */
package app.sports.rows

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.adapters.rows.OutcomeRow
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader

class ImageTextHolder(itemView: View, private val imageLoader: ImageLoader) : BaseViewHolder(itemView) {

    public override fun onBindView(item: Renderable) {
        val textItem = item as OutcomeRow
        val imageHolder = itemView.findViewById<ImageView>(R.id.image)
        val textHolder = itemView.findViewById<TextView>(R.id.text)
        textHolder.text = textItem.subLabel
        // The label is handed to the image loader as the image source, and the load starts even
        // when the row is about to be hidden.
        imageLoader.loadWithoutAnimation(imageHolder, textItem.label)

        // Visibility is set in both branches, so a recycled holder never keeps the previous row's
        // visibility.
        if (textItem.highlighted) {
            itemView.makeVisible()
            imageHolder.makeVisible()
            textHolder.makeVisible()
        } else {
            itemView.makeGone()
            imageHolder.makeGone()
            textHolder.makeGone()
        }
    }

}
