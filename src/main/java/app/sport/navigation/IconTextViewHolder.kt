/*
 * Binds an IconTextItem to a row with a title and an optional icon. The whole row forwards clicks
 * through a view-action listener built with this holder and the code 3.
 */
package app.sport.navigation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.R
import app.pelladex.ui.ViewActionClickListener
import app.livedata.extensions.bindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.recycler.Renderable
import viewholder.BaseViewHolder
import com.evdavio.core.bus.Bus

class IconTextViewHolder(view: View, val bus: Bus) : BaseViewHolder<Renderable>(view) {
    private val titleView: TextView by bindView(R.id.optionText)
    private val iconView: ImageView by bindView(R.id.optionImage)

    init {
        view.setOnClickListener(ViewActionClickListener(this@IconTextViewHolder, 3))
    }

    override fun onBindView(renderable: Renderable) {
        with(renderable as IconTextItem) {
            titleView.text = title
            // An icon resource of 0 means no icon, so the image is hidden rather than left showing
            // a previous row's drawable.
            if (iconRes != 0) {
                iconView.setImageResource(iconRes)
                iconView.makeVisible()
            } else {
                iconView.makeGone()
            }
        }
    }
}
