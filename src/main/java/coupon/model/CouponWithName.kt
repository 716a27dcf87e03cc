/*
 * Pairs a coupon id with its name and a count.
 */
package coupon.model

class CouponWithName(
    val couponId: String,
    val couponName: String,
    val count: Int
)
