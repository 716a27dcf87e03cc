/*
 * Fetches payment translations from TranslationApiService through safeApiCall, so the caller gets
 * an ApiResult that carries either the TranslationsMapModel or an ApiError.
 */
package com.evdavio.feature.cashier.domain.data

import com.evdavio.apiclient.data.models.translations.TranslationsMapModel
import com.evdavio.apiclient.data.services.account.TranslationApiService
import network.ApiError
import app.result.ApiResult2 as ApiResult
import network.map
import network.safeApiCall
import payment.PaymentTranslationRepository
import javax.inject.Inject

class RetrofitPaymentTranslationRepository @Inject constructor(
    private val service: TranslationApiService
) : PaymentTranslationRepository {

    /**
     * Despite the general repository interface, this always calls the PayPal translations
     * endpoint.
     */
    override suspend fun getTranslations(): ApiResult<TranslationsMapModel, ApiError>
        = safeApiCall { service.getPayPalTranslations() }.map { it }
}
