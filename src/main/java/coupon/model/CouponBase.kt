/*
 * Holds the common values that the single and multi coupon subclasses share.
 */
package coupon.model

open class CouponBase(
    val number: Int,
    val stake: Int,
    val count: Int,
    val couponId: String
)
