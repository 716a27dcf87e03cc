/*
 * Retrofit endpoint that fetches the fanhub URL wrapper and sends a Max-Retry-Count header of 2.
 */
package com.evdavio.feature.extra6er.domain.api

import retrofit2.http.GET
import retrofit2.http.Headers

interface Extra6erApiService {

  @GET("_lang_//rest/games/fanhub")
  @Headers("Max-Retry-Count: $EXTRA6ER_MAX_RETRY_COUNT")
  suspend fun getUrl(): Extra6erUrlWrapperModel

  private companion object {
    const val EXTRA6ER_MAX_RETRY_COUNT = 2
  }
}
