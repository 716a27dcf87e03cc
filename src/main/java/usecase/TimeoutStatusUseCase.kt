package usecase

import account.sgp.api.TimeoutApi
import javax.inject.Inject

/** Loads whether a time-out is active and its period. */
class TimeoutStatusUseCase @Inject constructor(val repository: TimeoutApi) {
    suspend operator fun invoke() = repository.getTimeoutStatus()
}
