/*
 * Fetches a navigation target by id from PellaDexApiService and maps the network model into the
 * domain PellaDexNavigationTarget. Request handling comes from NetworkRepository, delegated to a
 * NetworkRepositoryDelegate created for each repository instance.
 */
package pelladex.repository

import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.betbuilderfixtures.domain.data.api.PellaDexApiService
import com.evdavio.feature.betbuilderfixtures.domain.models.PellaDexNavigationTarget
import kotlin.Result

class PellaDexRepository(
    private val service: PellaDexApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    suspend fun fetchNavigationTarget(targetId: Long): Result<PellaDexNavigationTarget> {
        // The two folds run in order on the request's result. Because map belongs to
        // kotlin.Result, it runs only on success, and any failure passes through unchanged.
        return makeRequest {
            service.getPellaDexNavigationTarget(targetId)
        }.foldApiErrorToApiException()
            .foldNullResultToFailure()
            .map { model ->
                PellaDexNavigationTarget(
                    action = model.action,
                    sportId = model.sportId,
                    meetingId = model.meetingId,
                    eventId = model.eventId,
                    sportCouponGroupId = model.sportCouponGroupId
                )
            }
    }

}
