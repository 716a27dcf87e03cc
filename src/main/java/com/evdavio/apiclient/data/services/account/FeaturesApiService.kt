/*
 * Declares one Retrofit GET that returns FeaturesModel lazily as Single<Response>.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.FeaturesModel
import retrofit2.Response
import retrofit2.http.GET
import io.reactivex.Single

interface FeaturesApiService {
    @GET("_lang_//features")
    fun getFeatures(): Single<Response<FeaturesModel>>
}
