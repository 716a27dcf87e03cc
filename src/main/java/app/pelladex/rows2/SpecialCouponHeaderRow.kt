/*
 * Builds a coupon header row that marks itself special when the coupon name matches one of a fixed
 * set of names, ignoring case.
 */
package app.pelladex.rows2

import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import java.util.Locale

class SpecialCouponHeaderRow(
    coupon: EventLevelCouponModel,
) : CouponHeaderBaseRow(coupon) {
    override val renderableId: Int get() = R.layout.special_coupon_header_item

    var specialCoupon: Boolean
    var hidden: Boolean = false
    val specialCouponNames: List<String>

    init {
        // Gives the inherited lateinit filter text a value at creation.
        filterText = ""
        specialCouponNames = listOf(
            "braratro".lowercase(Locale.ROOT),
            "correctscore".lowercase(Locale.ROOT),
            "onecolumnlimited".lowercase(Locale.ROOT),
            "outcomelabelednx2".lowercase(Locale.ROOT),
            "outcomelabelednx3".lowercase(Locale.ROOT)
        )
        // The name is lowercased with Locale.ROOT to match the list, so CorrectScore becomes
        // correctscore and matches, while any name outside the list leaves specialCoupon false.
        specialCoupon = specialCouponNames.contains(coupon.couponName.lowercase(Locale.ROOT))
    }
}
