package modules.factories

import com.evdavio.apiclient.data.services.account.AccountAddressService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit
import services.ServiceModule

/**
 * Provides the account address service of [module] from the app's Retrofit (variant [type] 2, the
 * one the update-address component asks for). Each get() creates a new service proxy.
 */
class ServiceModuleFactory(
    val module: ServiceModule,
    private val retrofitProvider: Provider<Retrofit>,
    val type: Int
) : Factory<AccountAddressService> {

    override fun get(): AccountAddressService =
        Preconditions.checkNotNullFromProvides(retrofitProvider.get().create(AccountAddressService::class.java))
}
