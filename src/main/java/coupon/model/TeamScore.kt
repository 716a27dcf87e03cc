/*
 * Holds one team's position and score, with the score kept as text.
 */
package coupon.model

class TeamScore(
    val position: Int,
    val team: String,
    val score: String
)
