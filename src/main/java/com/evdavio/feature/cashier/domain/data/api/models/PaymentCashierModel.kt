/*
 * Holds the cashier response that Jackson reads from JSON: wallets, general warnings, payment
 * methods, solutions, cancelable-withdrawal info and a default method name, plus the status fields
 * inherited from StatusBaseModel. Every property is nullable, and unknown JSON keys are ignored
 * rather than rejected.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentCashierModel(
    @param:JsonProperty("cancelableWithdrawalsInfo") val cancelableWithdrawalsInfo: CancelableWithdrawalsInfoModel?,
    @param:JsonProperty("wallets") val wallets: List<WalletModel>?,
    @param:JsonProperty("generalWarnings") val generalWarnings: List<WarningModel>?,
    @param:JsonProperty("defaultMethodName") val defaultMethodName: String?,
    @param:JsonProperty("paymentMethods") val paymentMethods: List<PaymentMethodModel>?,
    @param:JsonProperty("solutions") val solutions: List<CashierSolutionModel>?
) : StatusBaseModel()
