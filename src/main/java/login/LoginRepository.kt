package login

import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import loginsession.LoginSessionHandler

/** The services and session handler that the account view model logs in with. */
class LoginRepository(
    val authApiService: AuthApiService,
    val accountApiService: AccountApiService,
    val accountManager: AccountManagerProxy,
    val sessionHandler: LoginSessionHandler,
)
