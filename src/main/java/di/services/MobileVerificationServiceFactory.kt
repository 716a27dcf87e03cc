package di.services

import account.di.AccountDetailsComponentImpl.AccountManagerProvider
import app.coroutines.AnalyticsTracker
import app.di.providers.ProtoChecks
import app.viewmodels.factory.SearchSharedViewModel
import com.evdavio.apiclient.data.services.account.MobileVerificationApiService
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import search.SearchTranslationsHolder

/**
 * Index 0 creates the Retrofit service; any other index builds SearchSharedViewModel, reading
 * module as a Provider.
 */
class MobileVerificationServiceFactory(val module: Any, val provider: Provider<*>, val index: Int) : Factory<Any?> {
    override fun get(): Any? {
        return when (index) {
            0 -> {
                // Provider must be an AccountManagerProvider here; the other branch only needs a
                // Provider.
                val retrofit = (provider as AccountManagerProvider).get() as Retrofit
                val service = retrofit.create(MobileVerificationApiService::class.java)
                ProtoChecks.checkProvidesNotNull(provides = service)
                service
            }
            else -> SearchSharedViewModel(
                (module as Provider<*>).get() as SearchTranslationsHolder,
                provider.get() as AnalyticsTracker,
            )
        }
    }
}
