/*
 * Holds the clipboard callbacks and bounds for a text toolbar, and keeps a Menu's items in step
 * with which callbacks are set.
 */
package app.menu

import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.V_2
import app.actions.ClipboardActionIds.idOf

class ClipboardMenuHelper(toolbarHandle: V_2) {
    val toolbarHandle: (() -> Unit)? = toolbarHandle
    var onCopyClick: (() -> Unit)? = null
    var onPasteClick: (() -> Unit)? = null
    var onCutClick: (() -> Unit)? = null
    var onSelectAllClick: (() -> Unit)? = null
    var bounds: Rect = Rect.Zero

    companion object {
        fun addMenuItem(
            action: Int,
            secondaryMenu: Menu
        ) {
            // The same id serves as item id, sort order and title key, so items sort by it. An id
            // outside the mapped range throws NoWhenBranchMatchedException.
            val itemId = idOf(action)
            // 0..3 map to copy, paste, cut and select all
            val titleRes = when (idOf(action)) {
                0 -> android.R.string.copy
                1 -> android.R.string.paste
                2 -> android.R.string.cut
                3 -> android.R.string.selectAll
                else -> throw NoWhenBranchMatchedException()
            }
            secondaryMenu
                .add(0, itemId, idOf(action), titleRes)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        /**
         * Adds the item only when a callback exists and the menu lacks it, and removes it only
         * when the callback is null and the item is present, so repeated calls add no duplicates.
         */
        fun updateMenuItem(
            secondaryMenu: Menu,
            action: Int,
            callback: (() -> Unit)?
        ) {
            when {
                callback != null && secondaryMenu.findItem(idOf(action)) == null -> addMenuItem(
                    action,
                    secondaryMenu
                )

                callback == null && secondaryMenu.findItem(
                    idOf(action)
                ) != null ->
                    secondaryMenu.removeItem(idOf(action))
            }
        }
    }
}
