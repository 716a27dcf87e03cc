/*
 * Maps icon ids to drawable resource ids. Named ids are looked up in a fixed table, and digit-only
 * ids go to the weather icon map. Any other id gets 0 or a fallback drawable, depending on which
 * method is called.
 */
package app.consumers

import androidx.annotation.DrawableRes
import app.compat.isInteger
import app.weather.icons.WeatherIconMap

class IconFactory {
    /**
     * This is the full lookup. An unknown id that is not digit-only returns 0, which means there
     * is no icon.
     */
    @DrawableRes
    fun getIconResId(id: String): Int = when (id) {
        "affiliates" -> 2131233003
        "raffle" -> 2131231292
        "slots" -> 2131231302
        "dip" -> 2131231258
        "blackjack" -> 2131231191
        "vip" -> 2131232827
        "instants" -> 2131230892
        "bingo" -> 2131231187
        "slingo" -> 2131231306
        "roulette" -> 2131231296
        "search" -> 2131230896
        "chat" -> 2131233007
        "win" -> 2131233011
        "menu" -> 2131232915
        "cashout" -> 2131230873
        "code" -> 2131232811
        "partnerships" -> 2131232952
        "home" -> 2131232902
        "app" -> 2131231627
        "wheel" -> 2131231262
        "baccarat" -> 2131231175
        "inplay" -> 2131232816
        "shows" -> 2131231270
        "livecasino" -> 2131231241
        "pm" -> 2131232459
        "sports" -> 2131233420
        "offers" -> 2131232819
        "casino" -> 2131231207
        "jackpot" -> 2131231228
        "games" -> 2131231310
        "virtuals" -> 2131231714
        "jalvedor" -> 2131232807
        "radio" -> 2131231627
        "esports" -> 2131233176
        "raf" -> 2131230884
        // Digit-only ids are looked up in the weather icon map, anything else has no icon
        else -> if (id.isNotEmpty() && id.isInteger()) WeatherIconMap.getDayIcon(id.toLong()) else 0
    }

    /**
     * NavigationFactory uses this narrower lookup and passes it the text after the last hyphen of
     * an item's icon. For example, "sport-esports" becomes "esports". Only two named ids match
     * here, and unknown ids that are not digit-only get a fixed fallback drawable instead of 0.
     */
    @DrawableRes
    fun getNavigationIconResId(id: String): Int = when (id) {
        "esports" -> 2131233176
        "virtuals" -> 2131231714
        else -> if (id.isNotEmpty() && id.isInteger()) WeatherIconMap.getDayIcon(id.toLong()) else 2131233416
    }

}
