/*
 * A fixtures request by URI, which GetFixtures passes unchanged to getFixturesByUrl.
 */
package worldcup.leaderboard

class FixturesByUrl(val uri: String) : FixturesRequest()
