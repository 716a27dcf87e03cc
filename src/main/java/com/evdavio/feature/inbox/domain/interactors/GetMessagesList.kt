/*
 * Wraps the legacy inbox service as a use case: the presenter sets a page number on PageParams and
 * passes it to execute, and buildSingle reads it back to request that page.
 */
package com.evdavio.feature.inbox.domain.interactors

import com.evdavio.apiclient.data.services.account.CustomerInboxLegacyApiService
import dialogs.DialogResultListener
import io.reactivex.Single
import streamfunctions.Completable
import usecase.ApiRequester
import javax.inject.Inject

class GetMessagesList @Inject constructor(
        private val customerInboxLegacyApiService: CustomerInboxLegacyApiService
) : ApiRequester<Any?, Any?>() {

    override fun buildSingle(params: Any?): Single<*> {
        // Any other argument, including null, fails here with a ClassCastException.
        val pageParams = params as PageParams
        return customerInboxLegacyApiService.getMessages(pageParams.page, 10)
    }

    override fun mapper(params: Any?): Completable {
        val pageParams = params as PageParams
        return DialogResultListener(pageParams, 12)
    }

    class PageParams {
        var page: Int = 0
    }

    companion object
}
