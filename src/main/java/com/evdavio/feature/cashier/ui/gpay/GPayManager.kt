/*
 * Wraps the Google Pay PaymentsClient to check whether the wallet can be used, store direct
 * tokenization keys and send the payment-data request. All JSON comes from a GPayRequestBuilder
 * owned by this instance. configureTokenization fills that builder's tokenization map and
 * requestPaymentData reads it, so the keys should be set before a payment is requested. When the
 * feature flag is off, isAvailable reports unavailable without contacting the client.
 */
package com.evdavio.feature.cashier.ui.gpay

import kotlinx.coroutines.tasks.await
import app.core.factory.Logger2
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import android.content.Context
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.flags.FeatureFlag
import org.json.JSONObject
import javax.inject.Inject

class GPayManager @Inject constructor(
    context: Context,
    accountManager: AccountManagerProxy,
    featureFlag: FeatureFlag,
) {

    private val requestBuilder = GPayRequestBuilder(accountManager)
    /**
     * Deferred so the wallet client is created only on the first availability check or payment
     * request. Until then the lambda holds the constructor's Context.
     */
    private val paymentsClient: Lazy<PaymentsClient> =
        lazy { createPaymentsClient(context) }
    /**
     * Read once at construction, so a later flag change only applies to a new instance.
     */
    private val googlePayDisabled: Boolean =
        !featureFlag.isEnabled("AD_9287_GOOGLE_PAY")

    fun configureTokenization(
        publicKey: String,
        protocolVersion: String,
    ) {

        if (publicKey.isEmpty()) {
            Logger2.warning("Empty Public Key")
        } else {
            Logger2.debug("Public Key is [ $publicKey ]")
        }
        requestBuilder.tokenizationParameters["publicKey"] = publicKey
        // An empty protocol version falls back to ECv2. An empty public key is still stored
        // unchanged and only logged as a warning.
        requestBuilder.tokenizationParameters["protocolVersion"] =
            if (protocolVersion.isEmpty()) {
                "ECv2"
            } else {
                protocolVersion
            }
    }

    /**
     * Checks the stricter case first. If the wallet is ready with an existing payment method, the
     * result is AVAILABLE_WITH_PM. Otherwise a second query without that requirement gives
     * AVAILABLE_ONLY, so up to two client calls are made.
     */
    suspend fun isAvailable(): GPayAvailability {
        return when {
            googlePayDisabled -> GPayAvailability.UNAVAILABLE
            fetchCanUseGooglePay(
                existingPaymentMethodRequired = true,
            ) -> GPayAvailability.AVAILABLE_WITH_PM

            fetchCanUseGooglePay(
                existingPaymentMethodRequired = false,
            ) -> GPayAvailability.AVAILABLE_ONLY

            else -> GPayAvailability.UNAVAILABLE
        }
    }

    suspend fun fetchCanUseGooglePay(
        existingPaymentMethodRequired: Boolean,
    ): Boolean {
        // Built without a tokenization specification, so this check does not depend on
        // configureTokenization having run.
        val isReadyToPayJson = JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
            .put("allowedPaymentMethods", requestBuilder.buildAllowedPaymentMethods(false))
            .put("existingPaymentMethodRequired", existingPaymentMethodRequired)
            .toString()
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson)
        Logger2.info("isReadyToPayRequest -> \n ${request.toJson()}")
        // Suspends until the Task completes; a failed Task rethrows its exception here.
        return paymentsClient.value
            .isReadyToPay(request)
            .await()
    }

    fun requestPaymentData(price: String): Task<PaymentData> {

        // Includes the tokenization specification and a FINAL total in the account's country and
        // currency; the price string is passed through as given.
        val paymentDataRequestJson = JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
            .put("allowedPaymentMethods", requestBuilder.buildAllowedPaymentMethods(true))
            .put(
                "transactionInfo", JSONObject()
                    .put("totalPrice", price)
                    .put("totalPriceStatus", "FINAL")
                    .put("countryCode", requestBuilder.countryCode)
                    .put("currencyCode", requestBuilder.currencyCode)
            )
            .put(
                "merchantInfo", JSONObject()
                    .put("merchantName", "Sample Merchant")
                    .put("merchantId", "YOUR_MERCHANT_ID")
            )
            .toString()
        Logger2.info("GPay request -> \n $paymentDataRequestJson")
        return paymentsClient.value
            .loadPaymentData(PaymentDataRequest.fromJson(paymentDataRequestJson))
    }

    fun allowedPaymentMethodsJson(): String =
        requestBuilder.buildAllowedPaymentMethods(true).toString().also {
            Logger2.debug("Allowed methods: $it")
        }

    companion object {

        // 1 selects the production payments environment
        val environment = 1

        fun createPaymentsClient(
            context: Context,
        ): PaymentsClient = Wallet.getPaymentsClient(
            context,
            Wallet.WalletOptions.Builder().setEnvironment(environment).build(),
        )
    }

}
