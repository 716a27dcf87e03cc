package app.velderio.model

/**
 * A sports list item was tapped. With a [uri] NavigationManager opens that page; without one, the
 * page of the three ids ([sportId], [meetingId] and [name], the id VelderioFragment takes third).
 */
class ItemClickEvent(
    val uri: String?,
    val sportId: Long = 0L,
    val meetingId: Long = 0L,
    val name: Long = 0L
)
