/*
 * Defines the contact-us calls: routing and chat start fetches, a contact-link lookup, and a
 * call-me-back request offered in both RxJava and coroutine form.
 */
package com.evdavio.apiclient.data.services.contactus

import app.sow.PresenterScope

import com.evdavio.apiclient.data.models.contactus.ContactUsRequestModel
import com.evdavio.apiclient.data.models.contactus.ContactUsStatusModel
import com.evdavio.apiclient.data.models.contactus.FetchContactUsModel
import com.evdavio.apiclient.data.models.contactus.InitChatModel
import com.evdavio.apiclient.data.models.contactus.RoutingChatModel

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ContactUsService {

    @GET("_lang_//kyc/routing")
    suspend fun fetchRouting(): RoutingChatModel

    @GET("_lang_//kyc/init-chat")
    suspend fun initChat(): InitChatModel

    @GET("_lang_//account/contactuslinks")
    suspend fun getContactUsLinks():  FetchContactUsModel

    /**
     * The RxJava form emits the full Response, so a non-success status arrives as a value rather
     * than as an error.
     */
    @PresenterScope
    @POST("_lang_//kyc/callmeback")
    fun sendContactUs(@Body body: ContactUsRequestModel): Single<Response<ContactUsStatusModel>>

    /**
     * The coroutine form posts to the same endpoint but returns only the parsed body, so a
     * non-success status throws an HttpException.
     */
    @POST("_lang_//kyc/callmeback")
    suspend fun postContactUs(@Body body: ContactUsRequestModel): ContactUsStatusModel

}
