/*
 * Builds a PayPal deposit request from caller params and hands the service's response Single to
 * BaseSingleMapper.
 */
package com.evdavio.feature.cashier.domain.interactors

import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import com.evdavio.feature.cashier.domain.data.api.models.PayPalDepositRequestModel
import javax.inject.Inject
import retrofit2.Response
import com.evdavio.feature.cashier.domain.data.api.models.PayPalDepositModel
import io.reactivex.Single
import usecase.BaseSingleMapper

class PayPalDepositUseCase @Inject constructor(private val service: CashierApiService) :
    BaseSingleMapper<PayPalDepositUseCase.Params, PayPalDepositModel?>(1) {

    /**
     * Only sessionToken and deviceData are var, so they can be reassigned on a Params object
     * before buildSingle reads them.
     */
    class Params(
        var sessionToken: String,
        var deviceData: String,
        val nonce: String,
        val amount: Double,
        val isVaulted: Boolean,
        val payerId: String
    )

    override fun buildSingle(params: Params): Single<Response<PayPalDepositModel>> {
        /**
         * Copies each field one to one, with isVaulted stored as vaulted.
         */
        val requestModel = PayPalDepositRequestModel(
            sessionToken = params.sessionToken,
            deviceData = params.deviceData,
            nonce = params.nonce,
            amount = params.amount,
            vaulted = params.isVaulted,
            payerId = params.payerId
        )
        /**
         * Returns the Retrofit response Single unchanged.
         */
        return service.payPalDeposit(requestModel)
    }
}
