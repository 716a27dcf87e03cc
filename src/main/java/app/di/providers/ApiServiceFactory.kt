/*
 * Builds one of eight objects on each get() call, chosen by id, from the single upstream provider
 * it wraps. The provider's value is cast to whatever the chosen branch needs, so an id paired with
 * the wrong provider fails with a ClassCastException only when get() runs. The Retrofit branches
 * create a service interface and pass it through ProtoChecks.checkProvidesNotNull. The other
 * branches wrap the dependency in a new repository, use case or fetcher.
 */
package app.di.providers

import app.bets.BetListUseCase
import app.jalvedor.JalvedorApiRepository
import app.streaming.usecases.LiveStreamListFetcher
import com.evdavio.feature.auth.domain.data.repository.AuthRepository
import app.evtavio.data.EvtaVioApi as BetsRepository
import app.cashier.repository.CashierRepositoryImpl as CashierRepository
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.apiclient.data.services.streaming.LiveStreamApiService
import com.evdavio.apiclient.data.services.widget.WidgetApiService
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import com.evdavio.feature.obrevo.domain.data.repository.PortalCardRepositoryImpl
import com.evdavio.signup.data.api.services.SignUpApiService
import javax.inject.Provider as InstanceProvider
import javax.inject.Provider
import app.di2.SharedUtils
import retrofit2.Retrofit

class ApiServiceFactory(
  @JvmField val module: Any?,
  @JvmField val provider: Provider<*>,
  @JvmField val id: Int,
) : InstanceProvider<Any> {
  override fun `get`(): Any {
      when (id) {
          0 -> {
              val retrofit = provider.get() as Retrofit
              // A new service proxy is created on every get(); nothing here caches it.
              val service: WidgetApiService = retrofit.create(WidgetApiService::class.java)
              ProtoChecks.checkProvidesNotNull(service)
              return service
          }
          1 -> {
              val impl = provider.get() as PortalCardRepositoryImpl
              // The provider's own instance is returned after the mock check.
              SharedUtils.checkFeatureFlag(impl, "com.evdavio.feature.obrevo.domain.data.repository.PortalCardRepositoryMock")
              return impl
          }
          // Ids 2, 3, 5 and 6 each construct a fresh wrapper around the provider's object on every
          // call.
          2 -> return JalvedorApiRepository(provider.get() as JalvedorApiServices)
          3 -> return BetListUseCase(provider.get() as BetsRepository)
          4 -> {
              val retrofit = provider.get() as Retrofit
              val service: SignUpApiService = retrofit.create(SignUpApiService::class.java)
              ProtoChecks.checkProvidesNotNull(service)
              return service
          }
          5 -> return CashierRepository(provider.get() as CashierApiService)
          6 -> return AuthRepository(provider.get() as AuthApiService)
          else -> {
              // Any id outside 0 to 6, negatives included, lands here; the fetcher is built with 1
              // and gets its service through the property before being returned.
              val service = provider.get() as LiveStreamApiService
              val fetcher = LiveStreamListFetcher(1)
              fetcher.liveStreamApiService = service
              return fetcher
          }
      }
  }
}/*<-- class ApiServiceFactory ends */
