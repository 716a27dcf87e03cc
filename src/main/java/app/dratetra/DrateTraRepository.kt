/*
 * Declares loading the breached limits of one limit type as a single asynchronous result.
 */
package app.dratetra

import data.limit.BreachedLimits as BreachedLimitsEntity
import data.limit.LimitType
import io.reactivex.Single

interface DrateTraRepository {
    fun getBreachedLimits(limitType: LimitType): Single<BreachedLimitsEntity>
}
