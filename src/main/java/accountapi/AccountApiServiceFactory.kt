package accountapi

import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.commons.presentation.di.modules.ApplicationKoinProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import retrofit2.Retrofit
import usecase.RetrofitFactory

/**
 * Factory of the application component (app.di.AppComponent): the account API service, created
 * on the Retrofit that [retrofitFactory] gives. Each get() creates a new service proxy.
 */
class AccountApiServiceFactory(
    @JvmField val module: ApplicationKoinProvider,
    @JvmField val retrofitFactory: RetrofitFactory,
) : Factory<Any> {
    override fun get(): Any {
        val service = (retrofitFactory.get() as Retrofit).create(AccountApiService::class.java)
        Preconditions.checkNotNullFromProvides(service)
        return service
    }
}
