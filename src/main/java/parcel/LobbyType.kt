package parcel

/**
 * The two casino lobbies; slug is the lobby's name in the casino API paths and the value the
 * navigation compares ("live-casino" opens the live casino tab).
 */
enum class LobbyType(val slug: String) {
    Casino("casino"),
    LiveCasino("live-casino"),
}
