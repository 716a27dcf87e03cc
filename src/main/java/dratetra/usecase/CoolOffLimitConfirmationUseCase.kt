/*
 * Sends a user's confirmation or rejection of one cool-off limit to the account API and turns the
 * reply into a Boolean result. The call runs inside requestAsResult, and mapSuccess converts the
 * successful value.
 */
package dratetra.usecase

import app.core.ModuleSwitchFunction
import app.result.ApiResult2
import app.result.DomainError
import app.result.mapSuccess
import app.result.requestAsResult
import com.evdavio.apiclient.data.models.account.CoolOffLimitsRequest
import com.evdavio.apiclient.data.services.account.DrateTraApiService
import javax.inject.Inject

class CoolOffLimitConfirmationUseCase @Inject constructor(
    val drateTraApiService: DrateTraApiService
) {
    suspend operator fun invoke(params: Params): ApiResult2<Boolean, DomainError> {
        val result = requestAsResult {
            drateTraApiService.confirmCoolOffLimit(
                params.apiFeature,
                CoolOffLimitsRequest(params.limitId, params.confirmed)
            )
        }
        // The converted value is cast with as Boolean, so a non-Boolean value makes the cast throw
        // ClassCastException.
        return result.mapSuccess { ModuleSwitchFunction(5)(it) as Boolean }
    }

    /**
     * limitId and confirmed go into the CoolOffLimitsRequest body, while apiFeature is passed as a
     * separate first argument.
     */
    data class Params(
        val apiFeature: String,
        val confirmed: Boolean,
        val limitId: Long
    )
}
