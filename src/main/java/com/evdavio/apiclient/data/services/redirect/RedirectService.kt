/*
 * Asks the server for a redirection URL model for an account section given as a path segment.
 */
package com.evdavio.apiclient.data.services.redirect

import com.evdavio.apiclient.data.models.redirect.RedirectUrlModel
import retrofit2.http.GET
import retrofit2.http.Path

interface RedirectService {
    @GET("_lang_//account/redirection/{section}")
    suspend fun getRedirectionUrl(@Path("section") section: String): RedirectUrlModel
}
