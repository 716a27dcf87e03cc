package redirect

import com.evdavio.apiclient.data.services.redirect.RedirectService
import retrofit2.Retrofit

/**
 * Supplies the redirect API that GetRedirectionUrlUseCase calls.
 */
class RedirectModule {

    fun provideRedirectService(retrofit: Retrofit): RedirectService =
        retrofit.create(RedirectService::class.java)
}
