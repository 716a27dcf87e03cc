/*
 * Contract for filing a callback request as a ticket; title may be omitted.
 */
package com.evdavio.feature.contactus.domain.data.repository

interface IntercomTicketRepository {
    suspend fun postRequestCallback(
        userId: String,
        title: String?=null,
        callbackTime: String,
        phoneNumber: String,
        descriptionQuery: String): Boolean?
}
