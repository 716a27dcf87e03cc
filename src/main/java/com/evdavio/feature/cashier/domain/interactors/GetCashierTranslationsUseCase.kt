package com.evdavio.feature.cashier.domain.interactors

import app.cashier.model.CashierTranslations
import com.evdavio.apiclient.data.services.account.TranslationApiService
import javax.inject.Inject

class GetCashierTranslationsUseCase @Inject constructor(
    private val service: TranslationApiService,
) {

    suspend fun getCashierTranslations(): CashierTranslations {
        val result = service.getPaymentsTranslationsMap().result?.translations
        // Missing keys or a null result leave null fields; progressMessages always holds three entries
        // in step order, and any of them may be null.
        return CashierTranslations(
            recommendedMethodsTitle = result?.get("recommended"),
            otherMethodsTitle = result?.get("more_payment_methods"),
            progressMessages = arrayListOf(
                result?.get("loading.step_1"),
                result?.get("loading.step_2"),
                result?.get("loading.step_3"),
            ),
        )
    }

    companion object
}
