package app.dratetra

import data.limit.LimitType
import io.reactivex.rxjava3.core.Single

/**
 * Emits the breached limits for a single limit type.
 */
interface DrateTraRepository {
    fun getBreachedLimits(limitType: LimitType): Single<BreachedLimitsEntity>
}
