/*
 * A Dagger Factory whose get() chooses its result by caseIndex. 0 returns the provider's
 * DefaultPushManager after a not-null check, 1 creates a CasinoApiService from the provided
 * Retrofit, and any other value wraps a PushGatewayService in a CtcRepositoryImpl.
 */
package analytics.logger

import app.di.providers.ProtoChecks
import app.factory.DefaultPushManager
import com.evdavio.apiclient.data.services.casino.CasinoApiService
import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.feature.renbelor.jalvedor.domain.repository.CtcRepositoryImpl
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

class ApiFactory(
    module: Any?,
    val provider: Provider<*>,
    val caseIndex: Int
) : Factory<Any?> {
    /**
     * The one-provider form fixes caseIndex at 1, so the provider must yield a Retrofit and get()
     * returns a CasinoApiService.
     */
    constructor(provider: Provider<*>) : this(null, provider, 1)
    override fun get(): Any? {
        return when (caseIndex) {
            0 -> {
                val service = provider.get() as DefaultPushManager
                ProtoChecks.checkProvidesNotNull(service)
                service}
            1 -> {
                val retrofit = provider.get() as Retrofit
                val service = retrofit.create(CasinoApiService::class.java)
                ProtoChecks.checkProvidesNotNull(service)
                service
            }
            else -> {
                val service = provider.get() as PushGatewayService
                CtcRepositoryImpl(service)}
        }
    }
}
