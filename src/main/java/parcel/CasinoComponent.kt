package parcel

/**
 * Where on the casino screens a game launch came from; carried by the game-launch message and the
 * game deep link (by name).
 */
enum class CasinoComponent {
    CASINO_LOBBY,
}
