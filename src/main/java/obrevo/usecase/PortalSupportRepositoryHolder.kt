package obrevo.usecase

import account.sgp.api.TimeoutApi
import javax.inject.Inject
import app.content.model.TimeoutStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Lets Dagger inject the TimeoutApi and expose it as a property.
 */
class PortalSupportRepositoryHolder @Inject constructor(
    val repository: TimeoutApi,
) {
    /** The pushed time-out status changes of one account, each as a Result. */
    operator fun invoke(userId: String): Flow<Result<TimeoutStatus>> =
        repository.getTimeoutStatusUpdates(userId).map { Result.success(it) }
}
