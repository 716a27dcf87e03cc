package app.limits2

import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import retrofit2.Retrofit

/**
 * Module of the loss limits screen: the safer gambling portal's limits service, created from the
 * application's Retrofit on each call.
 */
class LimitsSource {
    fun provideLimitsService(retrofit: Retrofit): SaferGamblingPortalApiService.Limits =
        retrofit.create(SaferGamblingPortalApiService.Limits::class.java)
}
