package com.evdavio.feature.cashier.domain.interactors

import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import javax.inject.Inject
import io.reactivex.Single
import usecase.BaseSingleMapper

/**
 * Params.forceRefresh goes straight to the service; this class adds no caching of its own.
 */
class PayPalClientTokenUseCase @Inject constructor(private val service: CashierApiService) :
    BaseSingleMapper<PayPalClientTokenUseCase.Params, PayPalClientTokenResponseModel?>(1) {

    class Params(val forceRefresh: Boolean)

    override fun buildSingle(params: Params): Single<PayPalClientTokenResponseModel?> =
        service.payPalClientToken(params.forceRefresh)
}
