/*
 * Fetches referral data over the network and converts it with the current account's currency. It
 * returns the entity, or null after logging any failure.
 */
package com.evdavio.feature.referafriend.domain.data.repository

import app.analytics.logFailureAsNonFatal
import app.torletra.RafDataSource
import com.evdavio.apiclient.data.services.referafriend.RafApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.referafriend.domain.data.converter.toRAF
import referral.model.ReferAFriendEntity
import javax.inject.Inject

class RafRepositoryImpl @Inject constructor(
    private val service: RafApiService,
    private val accountManager: AccountManagerProxy,
) : RafDataSource, NetworkRepository by NetworkRepositoryDelegate() {

    override suspend fun getRafData(): ReferAFriendEntity? {
        // API errors are folded into an exception so that mapping, logging and getOrNull all work
        // on one result type. The currency code is read from account state only once a successful
        // response is being mapped.
        val result = makeRequest(service::rafData)
            .foldApiErrorToApiException()
            .map { rawDataItem ->
                rawDataItem.result.toRAF(accountManager.getCurrentState().account.currencyIsoCode)
            }
        // The failure is logged before getOrNull, because callers only ever see null and cannot
        // tell failure kinds apart.
        result.logFailureAsNonFatal()
        return result.getOrNull()
    }
}
