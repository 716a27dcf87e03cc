/*
 * Binds a game row to a tile whose thumbnail, title, overlay and disabled group are found lazily.
 * Subclasses call bind to fill in the title, and updateDisabledState to grey out and disable a
 * tile whose game its provider disabled, or to restore it. The holder is registered on the bus
 * only between being attached to the window and being detached from it.
 */
package app.casino.rows

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.auth.web.SwitchingClickListener
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setTextColorRes
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import app.casino.rows3.BaseGameRow
import events.BetSlipSelection
import viewholder.BaseViewHolder

open class BaseGameViewHolder<T: BaseGameRow>(
    view: View,
    protected val imageLoader: ImageLoader,
    val bus: Bus,
    val titleColor: Int,
    val onClickEvent: BetSlipSelection
): BaseViewHolder<T>(view) {

    /**
     * Each view is looked up once, on first use. Each getter casts on every access, so the id must
     * name a view of the cast type.
     */
    private val thumbnailView = lazyFindView<View>(R.id.thumbnail)
    val thumbnail: ImageView get() = thumbnailView.value as ImageView

    private val titleView = lazyFindView<View>(R.id.title)
    val title: TextView get() = titleView.value as TextView

    lateinit var boundItem: Any

    private val overlayView = lazyFindView<View>(R.id.overlay)
    val overlay: View get() = overlayView.value as View

    init {
        // lazy view binding that is never read
        lazyFindView<View>(2131428803)
    }

    private val disabledGroup = lazyFindView<View>(R.id.disabledGroup)

    open fun bind(item: T) {
        // Stores the row as the holder's current item before the views are filled.
        this.item = item
        // The title color is set on every bind, so a reused holder cannot keep an earlier color.
        setTextColorRes(title, titleColor)
        title.text = item.getGame().title
        makeVisible(title)
        if (item.getGame().overlayInfo != null) {
            makeGone(overlay)
        }
    }

    /**
     * Each branch undoes what the other sets. A holder bound to a disabled game and then to an
     * enabled one gets its color, its hidden disabled group and its click listener back.
     */
    protected fun updateDisabledState(item: BaseGameRow) {
        if (item.getGame().disabledByProvider) {
            makeVisible((disabledGroup.value as Group))

            val matrix = ColorMatrix()
            // A saturation of 0 draws the thumbnail in greyscale.
            matrix.setSaturation(0f)
            thumbnail.colorFilter = ColorMatrixColorFilter(matrix)

            // With no listener, a disabled tile ignores taps.
            itemView.setOnClickListener(null)
        } else {
            makeGone((disabledGroup.value as Group))
            thumbnail.colorFilter = null
            itemView.setOnClickListener(SwitchingClickListener(4, this, item))
        }
    }

    // A shown tile listens on the bus (its tickers' updates) and stops when it leaves the window.
    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        bus.register(this)
    }

    override fun onViewDetachedFromWindow() {
        bus.unregister(this)
        super.onViewDetachedFromWindow()
    }
}
