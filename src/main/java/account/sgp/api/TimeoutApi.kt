/*
 * Manages a timeout period: reading its content and status, setting it with a TimedPassword,
 * ending it, and streaming status updates. Only getTimeoutStatusUpdates is non-suspending; it
 * returns a Flow of statuses for one period id.
 */
package account.sgp.api

import kotlinx.coroutines.flow.Flow
import app.content.model.EndTimeoutResponse
import app.content.model.Placeholder
import app.content.model.TimedPassword
import app.content.model.TimeoutContent
import app.content.model.TimeoutStatus as TimeoutStatus2
import app.result.ApiResult2
import app.result.DomainError

interface TimeoutApi {
    suspend fun endTimeout(isConfirmed: Boolean): ApiResult2<EndTimeoutResponse, DomainError>
    suspend fun getTimeoutContent(): ApiResult2<TimeoutContent, DomainError>
    suspend fun getTimeoutStatus(): ApiResult2<TimeoutStatus2, DomainError>
    fun getTimeoutStatusUpdates(periodId: String): Flow<TimeoutStatus2>
    suspend fun setTimeout(timedPassword: TimedPassword): ApiResult2<Placeholder, DomainError>
}
