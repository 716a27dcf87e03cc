/*
 * Shows an AppVersionRow's version by formatting it into the version string resource.
 */
package app.sport.navigation

import android.view.View
import android.widget.TextView
import app.recycler.Renderable
import viewholder.BaseViewHolder

class AppVersionHolder(view: View) : BaseViewHolder<Renderable>(view) {

    /**
     * The root view itself is the label, so the layout root must be a TextView or binding throws.
     */
    private val versionView = view

    override fun onBindView(row: Renderable) {
        row as AppVersionRow
        (versionView as TextView).text = context.getString(R.string.version, row.version)
    }
}
