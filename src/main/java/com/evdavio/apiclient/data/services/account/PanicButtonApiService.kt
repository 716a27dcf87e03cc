/*
 * Declares the Retrofit POST for panic self-exclusion, which sends no request body.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.PanicSelfExclusionResponse
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.Single

/**
 * PanicButton interface for the panic self-exclusion
 */
interface PanicButtonApiService {

    /**
     * The Max-Retry-Count and Retry-Delay headers go with the request; because there is no
     * Response wrapper, a non-2xx status errors the Single.
     */
    @Headers("Max-Retry-Count: 4", "Retry-Delay: 2000")
    @POST("_lang_//2021/selfexclusion/panic")
    fun panicSelfExclusion(): Single<PanicSelfExclusionResponse>

}
