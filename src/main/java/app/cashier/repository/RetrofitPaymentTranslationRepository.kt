/*
 * Fetches the payments translations map and never returns null. When the request fails, or
 * succeeds with a null result field, it falls back to a default-constructed
 * TranslationsMapModelResult.
 */
package app.cashier.repository

import com.evdavio.apiclient.data.models.translations.TranslationsMapModelResult
import com.evdavio.apiclient.data.services.account.TranslationApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate

import javax.inject.Inject

class RetrofitPaymentTranslationRepository @Inject constructor(
    private val service: TranslationApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    suspend fun getTranslationsMap(): TranslationsMapModelResult {
        val result = makeRequest { service.getPaymentsTranslationsMap() }

        return if (result.isSuccess) {
            result.getOrThrow().result ?: TranslationsMapModelResult()
        } else {
            // A failed request and a null result both produce the same default, so callers cannot
            // tell them apart.
            TranslationsMapModelResult()
        }
    }

}
