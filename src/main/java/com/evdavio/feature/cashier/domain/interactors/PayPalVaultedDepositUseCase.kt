/*
 * Builds the vaulted PayPal deposit request and hands the service's response Single to
 * BaseSingleMapper, sharing PayPalDepositModel with the plain deposit.
 */
package com.evdavio.feature.cashier.domain.interactors

import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import com.evdavio.feature.cashier.domain.data.api.models.PayPalDepositVaultedRequestModel
import javax.inject.Inject
import retrofit2.Response
import com.evdavio.feature.cashier.domain.data.api.models.PayPalDepositModel
import io.reactivex.Single
import usecase.BaseSingleMapper

class PayPalVaultedDepositUseCase @Inject constructor(private val service: CashierApiService) :
    BaseSingleMapper<PayPalVaultedDepositUseCase.Params, PayPalDepositModel?>(1) {

    /**
     * Unlike the plain deposit params, this carries no nonce, payer id or vaulted flag.
     */
    class Params(
        val sessionToken: String,
        val deviceData: String,
        val amount: Double
    )

    override fun buildSingle(params: Params): Single<Response<PayPalDepositModel>> {
        /**
         * Copies the three params fields into the request model unchanged.
         */
        val requestModel = PayPalDepositVaultedRequestModel(
            sessionToken = params.sessionToken,
            deviceData = params.deviceData,
            amount = params.amount
        )
        return service.payPalDepositVaulted(requestModel)
    }
}
