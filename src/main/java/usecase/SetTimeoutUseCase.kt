package usecase

import account.sgp.api.TimeoutApi
import javax.inject.Inject

/** Sets a time-out; the time-out view model sends the chosen period and password through [repository]. */
class SetTimeoutUseCase @Inject constructor(val repository: TimeoutApi)
