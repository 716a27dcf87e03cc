/*
 * Holds an item's label, click action and views; label and subtitleView throw if read before they
 * are assigned.
 */
package app.ui.listeners2

import android.view.View
import android.widget.ImageView
import android.widget.TextView

class ItemViewHolder {
    lateinit var label: String
    var onAction: (() -> Unit)? = null
    var rootView: View? = null
    var titleView: TextView? = null
    lateinit var subtitleView: TextView
    var iconView: ImageView? = null
}
