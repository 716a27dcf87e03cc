/*
 * Maps an API event and its coupon config into a summary event.
 */
package obsadex

import braratro.Event as Event2
import com.evdavio.feature.velderio.core.domain.api.models.obsadex.CouponConfig
import com.evdavio.feature.velderio.core.domain.api.models.obsadex.Event
import com.evdavio.feature.velderio.core.domain.model.obsadex.Outcomes

fun Event.toSummary(couponConfig: CouponConfig): Event2 {
    // Missing opponent names become "??". marketCount divides the key count by the header count
    // using integer division, so 7 keys over 3 headers give 2, and null or zero headers count as
    // 1.
    return Event2(
        id = id,
        desc = desc,
        time = time,
        opponentADesc = oppADesc ?: "??",
        opponentBDesc = oppBDesc ?: "??",
        outcomes = Outcomes(
            markets = Outcomes.seeMoreMarkets(),
            marketCount = (couponConfig.outcomeKeys ?: listOf()).size.div(couponConfig.headers?.size?.takeIf { it > 0 } ?: 1),
            outcomeCount = (couponConfig.outcomeKeys ?: listOf()).size,
        ),
        inPlay = inPlay
    )
}
