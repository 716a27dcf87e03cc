/*
 * Serves the legacy inbox endpoints: a paged message list and a message's content by id, both
 * form-encoded POSTs, a body-based status change, and an existence check. The first three return
 * cold RxJava Singles of raw Responses. hasMessagesLegacy is a suspend call that also returns the
 * raw Response, so none of these calls throws on an HTTP error status.
 */
package com.evdavio.apiclient.data.services.account

import app.sow.PresenterScope
import com.evdavio.apiclient.data.models.account.customer.CustomerInboxHasMessagesRequest
import com.evdavio.apiclient.data.models.account.customer.CustomerInboxHasMessagesResponse
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageArrayModel
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageChangingStatus
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageDetailResult
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxSetMessageStatus
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@PresenterScope
interface CustomerInboxLegacyApiService {

    /**
     * page and size travel as form fields in the POST body rather than as query parameters, for
     * example page=1&size=20.
     */
    @FormUrlEncoded
    @POST("_lang_//customerinbox/messages/list")
    fun getMessages(
        @Field("page") page: Int, @Field("size") size: Int
    ): Single<Response<CustomerInboxMessageArrayModel>>

    /**
     * The id parameter is sent under the messageId form key.
     */
    @FormUrlEncoded
    @POST("_lang_//customerinbox/messages/content")
    fun getCustomerInboxDetail(
        @Field("messageId") id: String
    ): Single<Response<CustomerInboxMessageDetailResult>>

    @POST("_lang_//customerinbox/messages/status")
    fun setCustomerInboxMessageStatus(
        @Body body: CustomerInboxMessageChangingStatus
    ): Single<Response<CustomerInboxSetMessageStatus>>

    @PresenterScope
    @POST("_lang_//2023/customerinbox/messages/exists")
    suspend fun hasMessagesLegacy(
        @Body request: CustomerInboxHasMessagesRequest
    ): Response<CustomerInboxHasMessagesResponse>

}
