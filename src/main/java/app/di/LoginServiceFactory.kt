/*
 * Builds a CalrinexMatchCountQuery for kind 0 and a Retrofit LoginApiService for every other kind.
 * Inputs come from the provider, and the module is only type-checked, as ValueUtils or MiscUtils
 * respectively.
 */
package app.di

import app.util2.MiscUtils
import com.evdavio.apiclient.data.services.account.LoginApiService
import com.evdavio.apiclient.data.services.calrinex.CalriNexApiService
import app.di.providers.ProtoChecks
import calrinex.query.CalrinexMatchCountQuery
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

class LoginServiceFactory(
        val module: Any, 
        val provider: Provider<*>, 
        val kind: Int
) : Factory<Any> {

    override fun get(): Any {
        return when (kind) {
            0 -> {
                val service = (provider.get()) as CalriNexApiService 
                (module as ValueUtils).javaClass
                CalrinexMatchCountQuery(service)
            }
            else -> {
                // Any kind other than 0, negatives included, reaches this branch.
                val retrofit = (provider.get()) as Retrofit 
                (module as MiscUtils).javaClass
                val service = retrofit.create(LoginApiService::class.java)
                ProtoChecks.checkProvidesNotNull(service)
                service
            }
        }
    }
}
