/*
 * Builds the JSON for Google Pay's single allowed CARD payment method, using the account's country
 * and currency, which are read once at construction. Payment requests also carry a DIRECT
 * tokenization specification built from the mutable tokenizationParameters map, which callers fill
 * before building. Readiness checks leave that specification out.
 */
package com.evdavio.feature.cashier.ui.gpay

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.accountmanager.currentState
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

internal class GPayRequestBuilder(accountManager: AccountManagerProxy) {

    val countryCode: String = accountManager.currentState.account.countryCode
    val currencyCode: String = accountManager.currentState.account.currencyIsoCode
    val tokenizationParameters: MutableMap<String, String> = mutableMapOf()

    fun buildAllowedPaymentMethods(isPayment: Boolean): JSONArray = JSONArray()
        .put(
            wrapAllowedParameters(isPayment)
        )

    private fun wrapAllowedParameters(isPayment: Boolean) = JSONObject()
        .put("type", "CARD")
        .put(
            "parameters", JSONObject()
                .put("allowedAuthMethods", JSONArray(SUPPORTED_METHODS))
                .put("allowedCardNetworks", JSONArray(SUPPORTED_NETWORKS))
                .put("allowPrepaidCards", true)
                // Credit cards are not offered to UK accounts
                .put("allowCreditCards", countryCode != Locale.UK.country)
                .put("billingAddressRequired", true)
                .put("billingAddressParameters", JSONObject().put("format", "MIN"))
        )
        .apply {
            // The map's current entries become the tokenization parameters, so an unconfigured map
            // gives empty parameters.
            if (isPayment) {
                put(
                    "tokenizationSpecification", JSONObject()
                        .put("type", "DIRECT")
                        .put("parameters", JSONObject(tokenizationParameters)),
                )
            }
        }

    companion object {

        /**
         * Only Mastercard and Visa cards are offered, with 3-D Secure cryptograms as the sole auth
         * method.
         */
        val SUPPORTED_NETWORKS = listOf(
            "MASTERCARD",
            "VISA",
        )

        val SUPPORTED_METHODS = listOf(
            "CRYPTOGRAM_3DS",
        )

    }

}
