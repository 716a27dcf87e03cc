/*
 * Lobby slug, type and tag, compared by identity, not value.
 */
package casino

import parcel.LobbyType

class LobbyEntry(
    val slug: String,
    val type: LobbyType,
    val lobbyTag: String
)
