/*
 * Tells a refresh row when its view is on screen: it calls visible(true) on each attach and
 * visible(false) on detach, and sends clicks on the whole view to a click listener with the row.
 */
package app.pelladex.ui2

import android.view.View
import app.clicklisteners.ViewActionClickListener
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import renderables.VisibleRefreshRenderable

class VisibilityViewHolder(view: View) : BaseViewHolder(view) {
    val view = view
    override fun onBindView(row: Renderable) {
        row as VisibleRefreshRenderable
        view.setOnClickListener(ViewActionClickListener(
                row, 8
        ))
    }

    /**
     * The cast expects item to hold the bound VisibleRefreshRenderable and throws otherwise.
     */
    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        (item as VisibleRefreshRenderable).visible(true)
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        // A row detaching with no position (-1) is never reported hidden.
        if (adapterPosition >= 0)
            (item as VisibleRefreshRenderable).visible(false)
    }
}
