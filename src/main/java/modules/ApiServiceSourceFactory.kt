package modules

import com.evdavio.apiclient.data.services.account.AccountApiService
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * The jalvedor component's account API service, created from the Retrofit that [retrofit] supplies.
 * [kind] is the slot the component asks for.
 */
class ApiServiceSourceFactory(val module: Any?, val retrofit: Provider<*>, val kind: Int) : Factory<AccountApiService> {
    override fun get(): AccountApiService = (retrofit.get() as Retrofit).create(AccountApiService::class.java)
}
