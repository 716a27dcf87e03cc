/*
 * Converts the API client's breached-limits content into the app's BreachedLimits model, copying
 * title, subtitle and link and mapping each limit entry one to one in the same order.
 */
package mapping.account

import com.evdavio.apiclient.data.models.account.BreachedLimitsContent

import data.limit.BreachedLimit
import data.limit.BreachedLimits

object BreachedLimitsMapper {

    fun toBreachedLimits(model: BreachedLimitsContent) = BreachedLimits(
        title = model.title,
        subtitle = model.subtitle,
        link = model.link,
        limits = model.limits.map {
            BreachedLimit(
                typeTitle = it.typeTitle,
                typeAmount = it.typeAmount,
                remainingTitle = it.remainingTitle,
                remainingAmount = it.remainingAmount,
                period = it.period
            )
        }
    )
}
