/*
 * A request without data, which GetFixtures maps to the overall-leaderboards service call.
 */
package worldcup.leaderboard

object OverallLeaderboards : FixturesRequest()
