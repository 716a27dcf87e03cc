/*
 * Pairs a player's numeric id with that player's name.
 */
package coupon.model

class PlayerNameHolder(val playerId: Int, val playerName: String)
