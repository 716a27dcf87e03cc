/*
 * Wraps a status response whose result key holds the payment methods, and offers shortcuts into
 * the nested method list.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PaymentBaseModel : StatusBaseModel() {

    @JsonProperty("result")
    var paymentMethodsModel: PaymentMethodsModel? = null

    /**
     * Returns null when any level of the chain is missing, but index must lie within the methods
     * list or get throws.
     */
    fun getImageMethod(index: Int): String? {
        return paymentMethodsModel?.paymentArrayModel?.methods?.get(index)?.iconUrl
    }

    val payPalModel: PaymentModel?
        get() = paymentMethodsModel?.paymentArrayModel?.methods?.firstOrNull {
            it.name == PAYMENT_METHOD_NAME_PAY_PAL_DIRECT_BVT
        }

    val paymentArrayModel: PaymentArrayModel?
        get() = paymentMethodsModel?.paymentArrayModel

    companion object {
        const val PAYMENT_METHOD_NAME_PAY_PAL_DIRECT_BVT = "PayPalDirectBVT"
    }
}
