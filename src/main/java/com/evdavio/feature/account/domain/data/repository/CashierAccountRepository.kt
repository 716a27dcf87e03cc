/*
 * Fetches the quick-deposit web view configuration from the cashier API. makeRequest, supplied by
 * the delegated NetworkRepository, runs the service call, and mapToEntity then converts the
 * response. The class keeps no state beyond the injected service.
 */
package com.evdavio.feature.account.domain.data.repository

import com.evdavio.apiclient.data.services.account.CashierApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.account.domain.data.mapper.mapToEntity

import javax.inject.Inject

class CashierAccountRepository @Inject constructor(
    private val service: CashierApiService,
) : NetworkRepository by NetworkRepositoryDelegate() {

    suspend fun fetchConfigForQuickDeposit(
        methodId: String,
        typeId: String,
        walletId: String,
        quickDeposit: String,
        callbackUrl: String,
        blackBox: String,
    ) = makeRequest {
        // All six arguments pass to the service unchanged and in the same order.
        service.fetchConfigWebViewForQuickDeposit(
            methodId,
            typeId,
            walletId,
            quickDeposit,
            callbackUrl,
            blackBox,
        )
    }.mapToEntity()
}
