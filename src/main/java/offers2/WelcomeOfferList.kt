/*
 * Welcome offers with a greeting name and bonus-code input position; offers is a mutable
 * ArrayList.
 */
package offers2

import com.evdavio.feature.offers.data.model.BonusCodeInputPosition
import com.evdavio.feature.offers.data.model.Offer

data class WelcomeOfferList(
    val greetingUserName: String,
    val offers: ArrayList<Offer>,
    val bonusCodeInputPosition: BonusCodeInputPosition
)
