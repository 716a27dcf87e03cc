/*
 * Loads payments first. Only when that succeeds does it store them, fetch the translations map,
 * build the subscriptions text from both and then signal onDataReady. A payments failure goes to
 * the fragment's error handler with a detailed message and stops there.
 */
package app.cashier.gpay

import app.cashier.options.CashierTranslation
import app.cashier.options.PaymentMethodTranslationsInfo
import cashier.DepositTranslations
import com.evdavio.apiclient.data.models.translations.TranslationsMapModelResult
import com.evdavio.core.api.extensions.getDetailedErrorMessage
import com.evdavio.feature.cashier.domain.interactors.PaymentResult
import com.evdavio.feature.cashier.ui.views.fragments.WebViewFragment

internal suspend fun WebViewFragmentPresenter.requestDataFromServer() {
    val paymentsResult = getPaymentsUseCase.getPayments()
    if (paymentsResult is PaymentResult.Failure) {
        (view as WebViewFragment<*>).manageError(paymentsResult.error.getDetailedErrorMessage("requestDataFromServer"))
    } else if (paymentsResult is PaymentResult.Success) {
        payments = paymentsResult.result
        translations = getTranslations.repository.getTranslationsMap()

        // Without a translations map, subscriptions fall back to a default CashierTranslation
        // instead of staying null.
        subscriptions = translations?.let { map ->
            val info = paymentsResult
                .result
                .paymentMethodsModel
                ?.let { methodsModel ->
                    methodsModel
                        .paymentArrayModel
                        ?.methods?.map {
                            // Info is null when there is no payment methods model and an empty
                            // list when there are no methods. A missing name becomes an empty
                            // string.
                            PaymentMethodTranslationsInfo(it.name ?: "", it.maxLimit.toString(), it.minLimit.toString())
                        } ?: emptyList()
                }
            with(DepositTranslations) { map.buildDepositTranslations(accountManager, info) }
        } ?: CashierTranslation()

        onDataReady()
    }
}
