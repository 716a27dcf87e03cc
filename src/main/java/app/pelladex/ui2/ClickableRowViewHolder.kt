/*
 * Binds a slug-link row by attaching a click listener that carries this holder and the bound
 * SlugLinkRenderable; the row shows nothing else.
 */
package app.pelladex.ui2

import android.view.View
import app.inbox.ui.ClickListener
import renderables.SlugLinkRenderable
import app.recycler.Renderable
import app.recycler.BaseViewHolder
import com.evdavio.core.bus.Bus

class ClickableRowViewHolder(
    private val view: View,
    private val bus: Bus) : BaseViewHolder(view) {

    override fun onBindView(row: Renderable) {
        val item = row as SlugLinkRenderable
        view.setOnClickListener(ClickListener(3, this@ClickableRowViewHolder, item))
    }
}
