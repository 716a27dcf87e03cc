package usecase

import account.sgp.api.TimeoutApi
import javax.inject.Inject

/** Streams the time-out status changes pushed for one customer. */
class TimeoutStatusUpdatesUseCase @Inject constructor(val repository: TimeoutApi) {
    operator fun invoke(customerId: String) = repository.getTimeoutStatusUpdates(customerId)
}
