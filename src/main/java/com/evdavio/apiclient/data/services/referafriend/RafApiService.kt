/*
 * Loads the raf/launch data as a RafApiModel in one suspend GET.
 */
package com.evdavio.apiclient.data.services.referafriend

import com.evdavio.apiclient.data.models.referafriend.RafApiModel
import retrofit2.http.GET

interface RafApiService {
    @GET("_lang_//2021/raf/launch")
    suspend fun rafData(): RafApiModel
}
