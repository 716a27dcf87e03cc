package pelladex.navigation

/**
 * Where the bet builder was opened from; its name is the origin string the bet builder screen's
 * presenter maps to a style (any other falls back to the quick launch's).
 */
enum class PellaDexSource {
    EDIT_BET,
    EDIT_SUGGESTED_BETS,
    LEADERBOARD_PELLADEX_QUICK_LAUNCH,
    PELLADEX_QUICK_LAUNCH,
}
