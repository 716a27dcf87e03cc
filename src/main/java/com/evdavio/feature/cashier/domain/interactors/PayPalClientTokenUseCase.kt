/*
 * Wraps the PayPal client token call as a BaseSingleMapper, supplying only the Single that the
 * base class works with.
 */
package com.evdavio.feature.cashier.domain.interactors

import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import javax.inject.Inject
import retrofit2.Response
import com.evdavio.feature.cashier.domain.data.api.models.PayPalClientTokenModel
import io.reactivex.Single
import usecase.BaseSingleMapper

class PayPalClientTokenUseCase @Inject constructor(private val service: CashierApiService) :
    BaseSingleMapper<PayPalClientTokenUseCase.Params, PayPalClientTokenModel?>(1) {

    /**
     * The flag is passed unchanged to the service call.
     */
    class Params(val forceRefresh: Boolean)

    /**
     * Returns the raw Retrofit response Single; the supertype declares the nullable model as its
     * result.
     */
    override fun buildSingle(params: Params): Single<Response<PayPalClientTokenModel>> =
        service.payPalClientToken(params.forceRefresh)
}
