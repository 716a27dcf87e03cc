package com.evdavio.apiclient.data.services.common

import com.evdavio.apiclient.data.models.common.FooterSnippetsBaseModel
import com.evdavio.apiclient.data.models.common.StaticPagesBaseModel

import retrofit2.Response
import retrofit2.http.GET

import io.reactivex.Single

/**
 * Both endpoints share the _lang_ path segment and return the Response wrapped in a Single.
 */
interface FooterService {

    @GET("_lang_//footerpages")
    fun getFooterPages(): Single<Response<StaticPagesBaseModel>>

    @GET("_lang_//snippets")
    fun getSnippets(): Single<Response<FooterSnippetsBaseModel>>
}
