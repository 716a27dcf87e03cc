/*
 * Holds a bonus balance, wallet entries, and an optional game.
 */
package offers2

import com.evdavio.feature.offers.data.model.Wallet

data class WalletList(val bonusBalance: String, val game: Game?, val items: List<Wallet>) {

    data class Game(val id: Long, val name: String)

}
