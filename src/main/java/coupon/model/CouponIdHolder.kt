/*
 * Wraps a single coupon id string and carries nothing else.
 */
package coupon.model

class CouponIdHolder(val couponId: String)
