/*
 * Handles a long press on an inbox row by making it the selected message, starting the selection
 * action mode if none is active, marking the row selected, and refreshing the adapter and the
 * action mode title.
 */
package app.ui.listeners3

import android.view.View
import app.core.factory.Logger2
import app.inbox3.CustomerInboxMessageRenderable
import com.evdavio.feature.inbox.ui.views.recyclerview.holders.CustomerInboxMessageViewHolder

class InboxMessageLongClickListener(private val holder: CustomerInboxMessageViewHolder) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val message = holder.item as CustomerInboxMessageRenderable
        val listener = holder.actionListener
        listener.selectedMessage = message.message
        if (listener.actionMode == null) {
            listener.actionMode = listener.activity?.startActionMode(listener.ActionModeCallback())
        }
        val adapter = listener.rendererAdapter
        val current = message

        current.message.isSelected = true
        // Replace the row in place so the adapter redraws its selected state
        val idx = adapter.items.indexOf(current)
        // The item must be in adapter.items; otherwise indexOf yields -1 and removeAt throws.
        adapter.items.removeAt(idx)
        adapter.items.add(idx, current)
        adapter.notifyDataSetChanged()

        listener.updateActionModeTitle(listener.rendererAdapter.countSelected())
        Logger2.AppLogger.d("Message Selected")
        // True consumes the long press.
        return true
    }
}
