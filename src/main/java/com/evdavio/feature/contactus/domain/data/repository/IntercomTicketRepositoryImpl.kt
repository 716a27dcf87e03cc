/*
 * Builds a ticket request from the user id and the callback details, then sends it through
 * IntercomApi inside makeRequest from the delegated NetworkRepository.
 */
package com.evdavio.feature.contactus.domain.data.repository

import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.contactus.domain.api.IntercomApi
import com.evdavio.feature.contactus.domain.data.CreateIntercomTicketRequest
import javax.inject.Inject

class IntercomTicketRepositoryImpl @Inject constructor(
    private val api: IntercomApi
) : IntercomTicketRepository, NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * The null default for title comes from the interface, because an override cannot redeclare
     * default values.
     */
    override suspend fun postRequestCallback(
        userId: String,
        title: String?,
        callbackTime: String,
        phoneNumber: String,
        descriptionQuery: String): Boolean? {

        // The result is compared with null, so this returns true when the call yields a value and
        // false otherwise, and never returns null.
        return makeRequest {
            val request = CreateIntercomTicketRequest(
                contacts = CreateIntercomTicketRequest.createContacts(userId),
                ticketAttributes = CreateIntercomTicketRequest.createAttributes(
                    title, callbackTime, phoneNumber, descriptionQuery
                )
            )
            api.createIntercomTicket(request)
        }.getOrNull() != null
    }
}
