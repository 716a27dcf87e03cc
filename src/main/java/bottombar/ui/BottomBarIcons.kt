/*
 * Maps each bottom bar item type to the drawable resource shown as its icon, in one read-only map
 * held by a singleton.
 */
package bottombar.ui

import com.evdavio.bottombar.R
import com.evdavio.bottombar.data.model.BottomBarItem

/**
 * As a Kotlin object, the map is shared by every caller and not rebuilt for each screen.
 */
object BottomBarIcons {
    /**
     * Built once, when the object is first accessed; mapOf keeps this listing order when iterated.
     * Looking up a type with no pair here returns null, so adding a new type means adding its pair
     * or handling the null where it is looked up. If a key were listed twice, the later pair would
     * silently replace the earlier one.
     */
    val icons = mapOf(
        (BottomBarItem.Type.AVIATOR to R.drawable.aviator),
        (BottomBarItem.Type.BACCARAT to R.drawable.baccarat),
        (BottomBarItem.Type.JALVEDOR to R.drawable.jalvedor),
        (BottomBarItem.Type.BINGO to R.drawable.bingo),
        (BottomBarItem.Type.BLACKJACK to R.drawable.blackjack),
        (BottomBarItem.Type.CASHOUT to R.drawable.cashout),
        (BottomBarItem.Type.CASINO to R.drawable.casino),
        (BottomBarItem.Type.CRACK_THE_CODE to R.drawable.crack_code),
        (BottomBarItem.Type.DOWNLOAD_THE_APP to R.drawable.download_app),
        (BottomBarItem.Type.GAMES to R.drawable.games),
        (BottomBarItem.Type.GAME_SHOWS to R.drawable.game_shows),
        (BottomBarItem.Type.HOME to R.drawable.home),
        (BottomBarItem.Type.INPLAY to R.drawable.in_play),
        (BottomBarItem.Type.INSTANT_WIN to R.drawable.instant_win),
        (BottomBarItem.Type.INSTANTS to R.drawable.instants),
        (BottomBarItem.Type.JACKPOT to R.drawable.jackpot),
        (BottomBarItem.Type.LIGHTNING_ROULETTE to R.drawable.lightning_roulette),
        (BottomBarItem.Type.LOGIN to R.drawable.login),
        (BottomBarItem.Type.MENU to R.drawable.menu),
        (BottomBarItem.Type.MENU_AND_SEARCH to R.drawable.menu_and_search),
        (BottomBarItem.Type.MENU_CHAT to R.drawable.menu_and_chat),
        (BottomBarItem.Type.OFFERS to R.drawable.offers),
        (BottomBarItem.Type.OPEN_BETS to R.drawable.open_bets),
        (BottomBarItem.Type.REFER_A_FRIEND to R.drawable.refer_a_friend),
        (BottomBarItem.Type.RAFFLE to R.drawable.raffle),
        (BottomBarItem.Type.REGISTER to R.drawable.create_account),
        (BottomBarItem.Type.ROULETTE to R.drawable.roulette),
        (BottomBarItem.Type.SLINGO to R.drawable.slingo),
        (BottomBarItem.Type.SLOTS to R.drawable.slots),
        (BottomBarItem.Type.SPORTS to R.drawable.sports),
        (BottomBarItem.Type.VIP to R.drawable.vip),
        (BottomBarItem.Type.RENMEREL to R.drawable.renmerel),
    )
}
