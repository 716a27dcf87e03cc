/*
 * Holds the cashier data that Jackson deserializes, ignoring unknown JSON fields, and that can be
 * passed as an Android Parcelable. Each payment method is linked to a solution by matching its
 * paymentSolutionId to a solution id. Values computed lazily are left out of the parcel and are
 * computed again on first access after unparceling. When a method's solution groups methods, the
 * solution's logo and text are used instead of the method's own, and only one method per grouped
 * solution is listed.
 */
package com.evdavio.apiclient.data.models.account.model

import android.os.Parcelable

import com.evdavio.apiclient.data.models.account.CancelableWithdrawalsInfoModel
import com.evdavio.apiclient.data.models.account.PaymentMethodModel
import com.evdavio.apiclient.data.models.account.WalletModel
import com.evdavio.apiclient.data.models.account.WarningModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentCashierModel(
    @JsonProperty("cancelableWithdrawalsInfo") val cancelableWithdrawalsInfo: CancelableWithdrawalsInfoModel,
    @JsonProperty("wallets") val wallets: List<WalletModel>,
    @JsonProperty("generalWarnings") val generalWarnings: List<WarningModel>,
    @JsonProperty("defaultMethodName") val defaultMethodName: String,
    @JsonProperty("paymentMethods") val paymentMethods: List<PaymentMethodModel>,
    @JsonProperty("solutions") val solutions: List<CashierSolutionModel>
) : Parcelable {

    /**
     * Found on first access from paymentMethods by exact name match; null when no method matches.
     */
    @IgnoredOnParcel
    val payPalModel: PaymentMethodModel? by lazy {
        paymentMethods.firstOrNull { it.name == "PayPalDirectBVT" }
    }

    // Methods of a grouped solution are represented only by the first one of that solution
    @IgnoredOnParcel
    val groupedPaymentMethods: List<PaymentMethodModel> by lazy {
        mutableListOf<PaymentMethodModel>().also { uniquePaymentMethods ->
            paymentMethods.forEach { paymentModel ->
                val solution = getPaymentSolution(paymentModel)
                if (solution != null && solution.groupPaymentMethods) {
                    // The first method of a grouped solution is kept. Example: if methods A and B
                    // both belong to grouped solution 5 and C has no solution, the list is A, C,
                    // because A already carries id 5.
                    if (uniquePaymentMethods.isEmpty() || uniquePaymentMethods.none { it.paymentSolutionId == solution.id }) {
                        uniquePaymentMethods.add(paymentModel)
                    }
                } else {
                    uniquePaymentMethods.add(paymentModel)
                }
            }
        }
    }

    fun getPaymentImage(method: PaymentMethodModel): String? {
        return getPaymentSolution(method)?.let {
            // A grouped solution with a null or empty logo falls back to the method's icon, as
            // does a method with no solution.
            if (it.groupPaymentMethods) it.logoUrl.takeUnless { url -> url.isNullOrEmpty() } else null
        } ?: method.iconUrl
    }

    fun getPaymentText(method: PaymentMethodModel): String? {
        return getPaymentSolution(method)?.let {
            // If a grouped solution's displayText is null, the elvis operator falls back to the
            // method's own text.
            if (it.groupPaymentMethods) it.displayText else null
        } ?: method.displayText
    }

    fun getPaymentSolution(method: PaymentMethodModel): CashierSolutionModel? {
        // Linear scan; if ids repeat, the first matching solution wins.
        return solutions.firstOrNull { it.id == method.paymentSolutionId }
    }

    fun isSolutionGrouped(solutionId: Long?): Boolean {
        if (solutionId == null) {
            return false
        }

        // Returns false for an unknown id, just as for a solution that does not group.
        val method = solutions.firstOrNull { it.id == solutionId }
        return (method?.groupPaymentMethods ?: false)
    }
}
