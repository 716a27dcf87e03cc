/*
 * Logs out through the auth API and turns the HTTP outcome into a LogoutModel; only the response
 * status is read, and its body is ignored.
 */
package account.auth

import app.di.providers6.RegistrationDependencies
import usecase.BaseSingleMapper
import com.evdavio.apiclient.data.models.account.LogoutModel
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import io.reactivex.Single
import javax.inject.Inject

class LogoutAction @Inject constructor(
    private val authApiService: AuthApiService,
    val accountApiService: AccountApiService,
    val accountManager: AccountManagerProxy,
    val sessionCleaner: RegistrationDependencies
) : BaseSingleMapper<Void?, LogoutModel>(1) {
    override fun buildSingle(input: Void?): Single<LogoutModel> {
        return authApiService.postLogout().flatMap { response ->
            return@flatMap if (response.isSuccessful) {
                Single.just(LogoutModel().apply { isSuccess = true })
            } else {
                Single.just(LogoutModel().apply { errorMessage = "Error" })
            }
        }
    }
}
