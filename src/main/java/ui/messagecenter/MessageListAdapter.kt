/*
 * Serves the messages list to a list view. It answers count, item and id queries with bounds
 * checks, reuses or inflates rows, and leaves subclasses to bind each row through updateView.
 */
package ui.messagecenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

internal abstract class MessageListAdapter(val context: Context) : BaseAdapter() {
    /**
     * The adapter reads this list directly on every query, so changes to it show on the next
     * refresh.
     */
    val messages = arrayListOf<MessageItem>()
    protected val layoutId = R.layout.ua_message_list_item

    final override fun getCount() = messages.size

    final override fun getItem(position: Int): Any? {
        return if (position < messages.size && position >= 0) messages[position] else null
    }

    final override fun getItemId(position: Int): Long {
        // The id comes from the message id's hashCode. Out-of-range positions give -1.
        return if (position < messages.size && position >= 0) messages[position].id.hashCode()
            .toLong() else -1
    }

    final override fun hasStableIds() = true

    final override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused when given. Otherwise a new row is inflated without attaching,
        // leaving attachment to the parent list.
        val view = convertView
            ?: LayoutInflater.from(context).inflate(layoutId, parent, false)

        // An out-of-range position returns the row without binding it.
        if (position < messages.size && position >= 0) {
            updateView(view, messages[position], position)
        }
        return view
    }

    // Binds the message at the given position to its item view
    protected abstract fun updateView(view: View, message: MessageItem, position: Int)
}
