package worldcup.leaderboard

/** What GetFixtures fetches: a board's fixtures by key or by url, or the overall leaderboards. */
sealed class FixturesRequest
