package groupmessages

/** A coupon group tab was selected in the event level fragment at [fragmentIndex]. */
data class CouponGroupSelectedMessage(val groupId: Long, val groupIndex: Int, val fragmentIndex: Int)
