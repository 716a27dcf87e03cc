/*
 * Request body that nests one GooglePayModel under its googlePay property.
 */
package com.evdavio.feature.cashier.domain.data.api.models

data class GPayDepositRequestModel(val googlePay: GooglePayModel)
