/*
 * Matches a pending limit whose limit type name equals statusName and whose pendingId equals
 * limitId.
 */
package app.limits

import data.limit.PendingRegulatoryLimit

class LimitStatusPredicate(private val statusName: String, private val limitId: Long) :
  (PendingRegulatoryLimit) -> Boolean {
  override fun invoke(limit: PendingRegulatoryLimit): Boolean {
    return limit.limitType.name == statusName && limit.pendingId == limitId
  }
}
