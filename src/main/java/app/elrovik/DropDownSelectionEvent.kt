/*
 * Immutable key, component type and event id, compared and hashed by value.
 */
package app.elrovik

data class DropDownSelectionEvent(
    val key: String,
    val componentType: String,
    val eventId: Long
)
