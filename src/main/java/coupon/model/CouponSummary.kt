/*
 * Holds a coupon's id, its display name and a count.
 */
package coupon.model

class CouponSummary(
    val couponId: String,
    val couponName: String,
    val count: Int
)
