/*
 * Link, event and origin needed to open PellaDex, with the board description defaulting to empty.
 */
package pelladex.navigation

class PellaDexLegacyMessage(
    val pellaDexLink: String,
    val eventId: Long,
    val pellaDexOrigin: PellaDexSource,
    val boardDescription: String = "",
)
