package mapping.account

import com.evdavio.apiclient.data.models.account.CoolOffPendingLimitsResponse.CoolOffPendingLimitResponse
import data.limit.LimitType
import data.limit.PendingRegulatoryLimit
import javax.inject.Inject

/** Maps the pending-limits answer of one limit type to the view model's pending limits. */
class LimitMapper @Inject constructor() {

    // An absent period or amount becomes empty or zero; the server's type text is the label.
    fun mapResponse(dto: CoolOffPendingLimitResponse, limitType: LimitType) = PendingRegulatoryLimit(
        pendingId = dto.id,
        dueTime = dto.dueTime,
        limitType = limitType,
        period = dto.period.orEmpty(),
        amount = dto.amount ?: 0.0,
        amountOverride = dto.amountOverride,
        typeLabel = dto.type,
    )
}
