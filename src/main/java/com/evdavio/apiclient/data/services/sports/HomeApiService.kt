/*
 * Fetches home component data, the list of active component ids and the static pages, each as a
 * Single wrapping the full Retrofit Response so callers can check the status before reading the
 * nullable body.
 */
package com.evdavio.apiclient.data.services.sports

import com.evdavio.apiclient.data.models.common.StaticPagesBaseModel
import com.evdavio.apiclient.data.models.widget.ComponentBaseModel
import com.evdavio.apiclient.data.models.widget.ListComponentsIdsModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

interface HomeApiService {

    @GET("_lang_//homecomponents")
    fun getComponents(): Single<Response<ComponentBaseModel?>>

    @GET("_lang_//homecomponents/list")
    fun getActiveComponentsIds(): Single<Response<ListComponentsIdsModel?>>

    @GET("_lang_//pages")
    fun getStaticPages(): Single<Response<StaticPagesBaseModel?>?>
}
