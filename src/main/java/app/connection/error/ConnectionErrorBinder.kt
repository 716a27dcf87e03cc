/*
 * Stores a screen's connection-error views in a shared ItemViewHolder and then reveals them with a
 * message. bind must run before showErrorMessage, because showErrorMessage reads the views and
 * default label that bind stores.
 */
package app.connection.error

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.livedata.extensions.makeVisible
import app.ui.listeners2.ItemViewHolder
import app.ui.listeners2.ScreenClickDispatcher
import app.ui.listeners2.ViewClickDispatcher

class ConnectionErrorBinder {

    val viewHolder = ItemViewHolder()

    fun bind(rootView: View, context: Context) {

        viewHolder.rootView = rootView.findViewById(R.id.connectionView2)
        viewHolder.titleView = rootView.findViewById(R.id.connectionTitle) as TextView?
        viewHolder.iconView = rootView.findViewById(R.id.connectionImage) as ImageView?
        viewHolder.subtitleView = rootView.findViewById(R.id.screenErrorButton) as TextView
        // This text is the fallback title that showErrorMessage uses when the message is null or
        // empty.
        viewHolder.label = context.getString(R.string.com_evdavio_mobile_notification_disclaimer)

        // The icon and the error button both dispatch to the same holder with index 0.
        viewHolder.iconView?.setOnClickListener(ViewClickDispatcher(viewHolder, 0))
        viewHolder.subtitleView.setOnClickListener(ScreenClickDispatcher(viewHolder, 0))
    }

    fun showErrorMessage(message: String?) {

        // An empty message falls back to the default no-connection text
        viewHolder.titleView?.text = if (TextUtils.isEmpty(message)) viewHolder.label else message

        viewHolder.rootView?.makeVisible()
        viewHolder.rootView?.isNestedScrollingEnabled = true
    }
}
