/*
 * Holds only a coupon id, with no other data or behaviour.
 */
package coupon.model

class CouponRef(val couponId: String)
