package redirect

import com.evdavio.apiclient.data.services.redirect.RedirectService
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * Builds the redirect API from [module] on each get(); [id] is the binding's number in its component.
 */
class RedirectModuleFactory(
    private val module: RedirectModule,
    private val retrofitProvider: Provider<Retrofit>,
    val id: Int
) : Factory<RedirectService> {

    override fun get(): RedirectService = module.provideRedirectService(retrofitProvider.get())
}
