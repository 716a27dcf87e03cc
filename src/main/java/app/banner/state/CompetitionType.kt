package app.banner.state

/**
 * Kind of competition a zone runs; [value] is the competitionType the server sends.
 */
enum class CompetitionType(val value: String) {
    Standard("STANDARD"),
    Raffle("RAFFLE"),
}
