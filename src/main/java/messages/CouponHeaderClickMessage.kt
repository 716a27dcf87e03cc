package messages

/** The header row of a coupon at [position] was clicked; [marketIds] are the markets it loads. */
data class CouponHeaderClickMessage(val position: Int, val couponId: String, val marketIds: List<Long>)
