/*
 * Declares Retrofit endpoints that list inbox messages, fetch one message's content, check whether
 * messages exist and update a message's status. Each returns a Single<Response>, so no request is
 * sent until subscription. HTTP error statuses arrive as a Response rather than as an error.
 * Listing and content calls are form-encoded, while the exists and status calls post
 * converter-serialised request objects.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxHasMessagesRequest
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxHasMessagesResponse
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageArrayModel
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageChangingStatus
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageDetailResult
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxSetMessageStatus
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import io.reactivex.Single

/**
 * Interface for the customer inbox messages on the backend
 */
interface CustomerInboxApiService {

    /**
     * The offset parameter is sent under the form key size, next to page.
     */
    @FormUrlEncoded
    @POST("_lang_//customerinbox/messages/list")
    fun getMessages(
        @Field("page") page: Int,
        @Field("size") offset: Int
    ): Single<Response<CustomerInboxMessageArrayModel>>

    /**
     * Identifies the message only by the messageId form field.
     */
    @FormUrlEncoded
    @POST("_lang_//customerinbox/messages/content")
    fun getCustomerInboxDetail(
        @Field("messageId") messageId: String
    ): Single<Response<CustomerInboxMessageDetailResult>>

    /**
     * Uses the 2023 path with a JSON-serialised request object instead of form fields.
     */
    @POST("_lang_//2023/customerinbox/messages/exists")
    fun hasMessages(
        @Body body: CustomerInboxHasMessagesRequest
    ): Single<Response<CustomerInboxHasMessagesResponse>>

    /**
     * The status change travels as a serialised body, not form-encoded.
     */
    @POST("_lang_//customerinbox/messages/status")
    fun setCustomerInboxMessageStatus(
        @Body customerInboxMessage: CustomerInboxMessageChangingStatus
    ): Single<Response<CustomerInboxSetMessageStatus>>

}
