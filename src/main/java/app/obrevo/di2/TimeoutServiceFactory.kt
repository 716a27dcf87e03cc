package app.obrevo.di2

import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * The time-out screens' portal service: each get() creates it from the Retrofit that
 * [retrofitProvider] hands out at that time. The module is only kept.
 */
class TimeoutServiceFactory(
    val module: TimeoutModule,
    private val retrofitProvider: Provider<Retrofit>,
) : Factory<SaferGamblingPortalApiService.Timeout> {

    override fun get(): SaferGamblingPortalApiService.Timeout =
        retrofitProvider.get().create(SaferGamblingPortalApiService.Timeout::class.java)
}
