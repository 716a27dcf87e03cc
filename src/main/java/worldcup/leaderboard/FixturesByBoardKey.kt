/*
 * A fixtures request for one board key, which GetFixtures passes to getFixtures.
 */
package worldcup.leaderboard

class FixturesByBoardKey(val boardKey: String = "") : FixturesRequest()
