/*
 * Fetches the user's personal stakes for a currency through AccountApiService and maps the
 * response model to Stakes, returning null when the request does not succeed.
 */
package com.evdavio.feature.auth.domain.data.repository

import app.accountmanager.mapping.toPersonalStakes
import com.evdavio.apiclient.data.models.account.PersonalStakesModel
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.core.accountmanager.Stakes
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import javax.inject.Inject

class PersonalStakesRepository @Inject constructor(
    private val service: AccountApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    suspend fun getPersonalStakes(currency: String): Stakes? {
        return makeRequest {
            service.getPersonalStakesSync(currency)
        }
            .foldApiErrorToApiException<PersonalStakesModel>()
            .map { it.toPersonalStakes() }
            .getOrNull()
    }
}
