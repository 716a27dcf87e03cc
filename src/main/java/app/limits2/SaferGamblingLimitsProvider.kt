/*
 * Dagger-style factory that builds the Retrofit proxy for the safer gambling limits API from the
 * app-wide Retrofit instance.
 */
package app.limits2

import app.di.providers.FeaturedWidgetModule
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import components.ApplicationComponent
import dagger.internal.Factory
import retrofit2.Retrofit

class SaferGamblingLimitsProvider(
    private val module: SaferGamblingRetrofitModule,
    private val retrofitProvider: ApplicationComponent.RetrofitProvider
) : Factory<SaferGamblingPortalApiService.Limits> {

    override fun get(): SaferGamblingPortalApiService.Limits {
        // Throws ClassCastException if the provider returns something other than a Retrofit.
        val retrofit = retrofitProvider.get() as Retrofit
        // Nothing is cached here, so each get() makes a new proxy.
        val limits = retrofit.create(SaferGamblingPortalApiService.Limits::class.java)
        FeaturedWidgetModule.checkNotNullFromProvides(limits)
        return limits
    }
}
