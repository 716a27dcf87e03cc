/*
 * Declares two translation reads: a suspend GET for the payments translations map, and an RxJava
 * Single that fetches one error translation by key.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.error.ErrorBaseModel
import com.evdavio.apiclient.data.models.translations.TranslationsMapModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface TranslationApiService {

    @GET("_lang_//translations/payments")
    suspend fun getPaymentsTranslationsMap(): TranslationsMapModel

    /**
     * The key is percent-encoded as a single path segment, so "a/b" is sent as "a%2Fb".
     */
    @GET("_lang_//translation/errors/{key}")
    fun getTranslationByKey(@Path("key")  key: String): Single<ErrorBaseModel>
}
