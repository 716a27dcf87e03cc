/*
 * Exposes account operations backed by MyAccountApi, turning each response into a nullable domain
 * value, a list or a boolean. Every public method sends its call through makeRequest, turns an API
 * error status into an exception with foldApiErrorToApiException, maps the payload, and then uses
 * getOrNull so callers never see the failure itself. The NetworkRepository overrides all forward
 * to one shared delegate.
 */
package app.account.repository

import account4.CancelableWithdrawal
import account4.SessionDetails
import com.evdavio.core.accountmanager.SportStakes
import com.evdavio.core.accountmanager.Stakes
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.core.api.models.ApiResult
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.account.myaccount.domain.api.MyAccountApi

class MyAccountRepositoryImpl(
    val myAccountApi: MyAccountApi
): NetworkRepository {

    /**
     * Holds the real request and error-folding logic; the overrides call it inside with(delegate)
     * so that its member extension functions resolve.
     */
    private val delegate = NetworkRepositoryDelegate()

    override fun <T: StatusBaseModel> Result<T>.foldApiErrorToFailure(action: (T) -> Throwable): Result<T> {
        return with(delegate) { foldApiErrorToFailure(action) }
    }

    override fun <T : StatusBaseModel> Result<T>.foldApiErrorToApiException(): Result<T> {
        return with(delegate) { foldApiErrorToApiException() }
    }

    override fun <T : ApiResult<R>, R> Result<T>.foldNullResultToFailure(
        actionWhenNull: (T) -> Throwable
    ): Result<R> {
        return with(delegate) { foldNullResultToFailure(actionWhenNull) }
    }

    override suspend fun <T> makeRequest(body: suspend () -> T): Result<T> {
        return delegate.makeRequest(body)
    }

    override fun StatusBaseModel.statusAsApiException(): Throwable {
        return with(delegate) { statusAsApiException() }
    }

    suspend fun getPersonalStakes(currencyCode: String): Stakes? {
        return makeRequest {
            myAccountApi.getPersonalStakes(currencyCode)
        }
            .foldApiErrorToApiException()
            .map {
                // Because map is inline, this return leaves getPersonalStakes itself, so a missing
                // result gives null without building Stakes.
                it.result ?: return null
            }
            .map {
                Stakes(
                    default = it.default,
                    sports = it.bySportId.map { x ->
                        SportStakes(x.key,x.value)
                    }
                )
            }
            .getOrNull()
    }

    suspend fun postLogOut(): Boolean {
        return makeRequest {
            myAccountApi.postLogout()
        }
            .foldApiErrorToApiException()
            .getOrNull()?.status?.isSuccess ?: false
    }

    suspend fun getCancelableWithdrawals(): List<CancelableWithdrawal>? {
        return makeRequest {
            myAccountApi.getCancelableWithdrawals()
        }
            .foldApiErrorToApiException()
            .getOrNull()
            ?.result
            .orEmpty()
            .map {
                with(it) {
                    CancelableWithdrawal(
                        transactionId?: "",
                        amount?: "",
                        currency?: "",
                        paysolName?: "",
                        created?: "",
                        moneyText?: ""
                    )
                }
            }
    }

    suspend fun getSessionDetails(): SessionDetails? {
        return makeRequest {
            myAccountApi.getSessionDetails()
        }
            .foldApiErrorToApiException()
            .map {
                // A null result maps to null, which getOrNull also returns on failure, so callers
                // cannot tell the two cases apart.
                it.result?.let { x ->
                    SessionDetails(
                        lastLogin = x.lastLogin,
                        sessionDuration = x.sessionDuration
                    )
                }
            }.getOrNull()
    }

    suspend fun fetchLicenceId(): String? {
        return makeRequest {
            myAccountApi.getAccountLicence()
        }
            .foldApiErrorToApiException()
            .getOrNull()
            ?.result?.licenceId
    }

    /**
     * Follows the same chain as fetchLicenceId but calls getLicence instead of getAccountLicence.
     */
    suspend fun fetchLicenceIdAlternate(): String? {
        return makeRequest {
            myAccountApi.getLicence()
        }
            .foldApiErrorToApiException()
            .getOrNull()
            ?.result?.licenceId
    }
}
