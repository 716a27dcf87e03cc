package usecase

import account.sgp.api.TimeoutApi
import javax.inject.Inject

/** Loads the time-out screen's content (options, features and texts). */
class TimeoutContentUseCase @Inject constructor(val repository: TimeoutApi) {
    suspend operator fun invoke() = repository.getTimeoutContent()
}
