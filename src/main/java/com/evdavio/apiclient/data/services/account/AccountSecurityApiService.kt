/*
 * Serves identity-document handling: fetching translations, opening an upload and closing a card,
 * each as a suspend call returning a parsed body. With Retrofit's built-in suspend handling, a
 * non-2xx status throws.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.TranslationsModel
import com.evdavio.apiclient.data.models.account.kyc.CloseCardRequestModel
import com.evdavio.apiclient.data.models.account.kyc.OpenUploadRequestModel
import com.evdavio.apiclient.data.models.account.kyc.OpenUploadResponseModel
import com.evdavio.core.api.models.StatusBaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AccountSecurityApiService {

    @GET("_lang_//kyc/translations")
    suspend fun fetchTranslations(): TranslationsModel

    /**
     * The request model is converted into the POST body by Retrofit's configured converter.
     */
    @POST("_lang_//kyc/openupload")
    suspend fun openUpload(
        @Body request: OpenUploadRequestModel
    ): OpenUploadResponseModel

    @POST("_lang_//kyc/closecard")
    suspend fun closeCard(
        @Body request: CloseCardRequestModel?
    ): StatusBaseModel
}
