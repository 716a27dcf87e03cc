/*
 * Sends the offer-notification channels, price fluctuation, line-change acceptance and price
 * format to the account service as one put request. Completion is reported through a handler that
 * does nothing.
 */
package app.quatalio

import app.handler.CompletionHandler
import io.reactivex.Single
import usecase.ApiRequester
import com.evdavio.apiclient.data.services.account.AccountApiService

class PutAccountUseCase(
        val accountApiService: AccountApiService) : ApiRequester<Any, Any>() {

    data class Params(
            val offersNotificationEmail: Boolean,
            val offersNotificationSms: Boolean,
            val offersNotificationSocialMedia: Boolean,
            val offersNotificationPhone: Boolean,
            val priceFluctuation: Int,
            val lineChange: Boolean,
            val priceFormat: Int
    )

    override fun buildSingle(params: Any): Single<*> {
        /**
         * Params of any other type make this cast throw ClassCastException before any request is
         * built.
         */
        val castedParams = params as Params
        return accountApiService.putAccount(
                sendEmail = castedParams.offersNotificationEmail,
                sendSms = castedParams.offersNotificationSms,
                sendSocialMedia = castedParams.offersNotificationSocialMedia,
                sendPhone = castedParams.offersNotificationPhone,
                priceChange = castedParams.priceFluctuation,
                acceptLineChange = castedParams.lineChange,
                priceFormat = castedParams.priceFormat
        )
    }

    override fun mapper(params: Any): CompletionHandler {
        // The params are ignored and the handler body is empty, so completion has no further
        // effect here.
        return CompletionHandler { }
    }
}
