/*
 * Retrofit interface that posts a ticket request as the body to the relative path tickets and
 * suspends until the response is converted.
 */
package com.evdavio.feature.contactus.domain.api

import com.evdavio.feature.contactus.domain.data.CreateIntercomTicketRequest
import com.evdavio.feature.contactus.domain.data.RequestCallbackResponse

import retrofit2.http.Body
import retrofit2.http.POST

/** Intercom API. */
interface IntercomApi {
    @POST("tickets")
    suspend fun createIntercomTicket(@Body request: CreateIntercomTicketRequest): RequestCallbackResponse
}
