/*
 * Sends the accepted consent type IDs and the optional terms version to the consent API through
 * the delegate's makeRequest wrapper, and reports the outcome.
 */
package com.evdavio.feature.account.domain.data.repository

import com.evdavio.apiclient.data.models.account.CustomerConsentAcceptTypesModel
import com.evdavio.apiclient.data.services.account.CustomerConsentApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import javax.inject.Inject

class CustomerConsentRepository @Inject constructor(
    private val service: CustomerConsentApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    suspend fun acceptCustomerConsentTypes(
        acceptedTypes: List<Int>,
        termsConditionsVersion: String?
    ): Boolean? {
        val r = makeRequest {
            service.acceptTypes(
                CustomerConsentAcceptTypesModel(acceptedTypes, termsConditionsVersion)
            )
        }
        // There are three outcomes: a failed request gives false, a successful one with no body or
        // no success flag gives null, and otherwise the server's own success flag is returned.
        return if (r.isFailure) false else r.getOrNull()?.success
    }
}
