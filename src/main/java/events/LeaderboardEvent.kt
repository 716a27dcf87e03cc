package events

/**
 * Posted on the bus when a leaderboard link is clicked: the link, what kind of link it is, the
 * leaderboard's description, and the flags that the poster gives.
 */
data class LeaderboardEvent(
    val link: String,
    val type: Type,
    val description: String,
    val flags: Int,
) {
    enum class Type { BOARDKEY, URI }
}
