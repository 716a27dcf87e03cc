/*
 * Sends a payment method update with an id, name on card and end date, and returns the service's
 * Single for BaseSingleMapper.
 */
package com.evdavio.feature.cashier.domain.interactors

import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import javax.inject.Inject
import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationPaymentBaseUpdateModel
import usecase.BaseSingleMapper

class UpdatePaymentMethodUseCase @Inject constructor(private val apiService: CashierApiService) :
    BaseSingleMapper<UpdatePaymentMethodUseCase.Params, ConfigurationPaymentBaseUpdateModel?>(1) {

    /**
     * As a data class, two Params with equal fields are equal.
     */
    data class Params(
        val id: String,
        val nameOnCard: String,
        val endDate: String
    )

    /**
     * The three fields are passed positionally in this order.
     */
    override fun buildSingle(params: Params) = apiService.updateConfigurationPaymentMethod(
        params.id,
        params.nameOnCard,
        params.endDate
    )
}
