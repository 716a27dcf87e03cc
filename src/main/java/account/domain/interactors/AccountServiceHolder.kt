/*
 * Exposes the injected account API service to interactors through one injectable holder.
 */
package account.domain.interactors

import com.evdavio.apiclient.data.services.account.AccountApiService
import javax.inject.Inject

class AccountServiceHolder @Inject constructor(val accountApiService: AccountApiService)
