/*
 * Supplies one of four objects by id from a single DependencyProvider, casting its value to the
 * type each branch needs. Ids 0 to 2 wrap the value in a new object per call. Any other id,
 * negatives included, treats the value as a Retrofit and creates the zone-package
 * CtcRetrofitService, which is separate from the casino one that ModuleProvider creates.
 */
package obrevo.usecase

import app.adapters.render.OutcomesPresenter
import app.pelladex.VelderioCtaProcessor
import app.callbacks9.TimerCallbacks
import app.di.providers.ProtoChecks
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.renbelor.zone.domain.api.CtcRetrofitService
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.PriceItUpCouponChainElement
import inject.DependencyProvider
import javax.inject.Provider as InstanceProvider
import retrofit2.Retrofit

class SwitchingProvider(
  @JvmField val provider: DependencyProvider<*>,
  @JvmField val id: Int,
) : InstanceProvider<Any> {

  // The first argument is ignored.
  constructor(component: Any?, provider: DependencyProvider<*>, id: Int) : this(provider, id)

  override fun `get`(): Any {
    when (id) {
      0-> return AccountManagerHolder(provider.get() as AccountManagerProxy)
      1-> return PriceItUpCouponChainElement(provider.get() as OutcomesPresenter)
      2-> return VelderioCtaProcessor(provider.get() as TimerCallbacks)
      else -> {
        val retrofit = provider.get() as Retrofit
        val service: CtcRetrofitService = retrofit.create(CtcRetrofitService::class.java)
        ProtoChecks.checkProvidesNotNull(service)
        return service
      }
    }
  }
}
