/*
 * Multi coupon kind, which passes all four values unchanged to CouponBase.
 */
package coupon.model

class MultiCoupon(
    number: Int,
    stake: Int,
    count: Int,
    couponId: String
) : CouponBase(number, stake, count, couponId)
