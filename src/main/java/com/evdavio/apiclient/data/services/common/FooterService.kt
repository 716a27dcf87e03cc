package com.evdavio.apiclient.data.services.common

import com.evdavio.apiclient.data.models.common.FooterSnippetsBaseModel
import com.evdavio.apiclient.data.models.common.StaticPagesBaseModel

import retrofit2.Response
import retrofit2.http.GET

import um0.u_2

/**
 * Both endpoints share the _lang_ path segment and return the Response wrapped in u_2.
 */
interface FooterService {

    @GET("_lang_//footerpages")
    fun getFooterPages(): u_2<Response<StaticPagesBaseModel>>

    @GET("_lang_//snippets")
    fun getSnippets(): u_2<Response<FooterSnippetsBaseModel>>
}
