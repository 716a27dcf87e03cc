/*
 * Shows the title of a NavigationSectionRow in one text view and forwards whole-row clicks through
 * a view click listener with code 3.
 */
package app.sport.navigation

import android.view.View
import android.widget.TextView
import app.R
import app.pelladex.ui.ViewClickListener
import app.livedata.extensions.bindView
import app.recycler.Renderable
import viewholder.BaseViewHolder
import com.evdavio.core.bus.Bus

class TextRowViewHolder(view: View, val bus: Bus) : BaseViewHolder<Renderable>(view) {
    private val titleView: TextView by bindView(R.id.titleText)

    init {
        view.setOnClickListener(ViewClickListener(this@TextRowViewHolder, 3))
    }

    /** bind() stores the row; this holder is bound only to NavigationSectionRow. */
    override fun getItem(): NavigationSectionRow = super.getItem() as NavigationSectionRow

    /**
     * The cast throws ClassCastException if any other renderable is bound here.
     */
    override fun onBindView(renderable: Renderable) {
        titleView.text = (renderable as NavigationSectionRow).title
    }
}
