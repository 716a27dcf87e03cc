package eventlevelmessages

/** A coupon row at [position] changed to [value] (e.g. a selected tab) for the coupon [couponId]. */
data class CouponRowMessage(val position: Int, val value: Int, val couponId: String)
