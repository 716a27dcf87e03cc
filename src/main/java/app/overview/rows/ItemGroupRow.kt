/*
 * An event row with no payload. It carries group placement flags (location, header, first, last,
 * collapsed, pinned) and uses the row_item_group layout.
 */
package app.overview.rows

import app.enums.ItemLocation

class ItemGroupRow(
    eventData: EventDataTemplate,
    val itemLocation: ItemLocation,
    val hasHeader: Boolean,
    val isFirst: Boolean,
    val isLast: Boolean = false,
    val isCollapsed: Boolean = false,
    val isPinned: Boolean = false,
) : BaseEventRow(eventData, null) {
    override val renderableId: Int = R.layout.row_item_group
}
