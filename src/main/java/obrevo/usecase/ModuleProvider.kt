/*
 * Supplies one of seven objects by id, treating the single dependency as a different provider or
 * module in each branch and casting it to match. A mismatched id and dependency therefore fail
 * with ClassCastException. Most branches wrap a provider's value in a new holder, use case or view
 * model on every get() call.
 */
package obrevo.usecase

import account.sgp.api.TimeoutApi
import android.content.Context
import app.pelladex.ActivityNavigator
import app.context.AppContextHolder
import app.di.providers.FeatureRepositoryProvider
import app.di.providers.ProtoChecks
import app.location.tracking.LocationTrackingLifecycleOwner
import appcontext.ContextModule
import bindings.LocationTrackingProvider
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.renbelor.casino.domain.api.CtcRetrofitService
import app.di.component2.AppComponent
import feature.FeatureUseCase
import javax.inject.Provider as InstanceProvider
import location.LocationViewModel
import navigation.NavigationModule
import app.di.factories.PriorityUtils as NetworkProviders
import provision.TimeoutApiProvider
import rdl.LimitStateUseCase
import rdl.RdlDataSource
import repository.FeatureRepository
import retrofit2.Retrofit
import sources.RdlDataSourceProvider
import usecase.RetrofitFactory as RetrofitModule

class ModuleProvider(
  @JvmField val dependency: Any?,
  @JvmField val id: Int,
) : InstanceProvider<Any> {

  // The component argument is ignored; this always provides the casino CtcRetrofitService.
  constructor(component: AppComponent?, module: RetrofitModule?) : this(module, 4)

  override fun `get`(): Any {
    // Ids 0 to 5 are matched explicitly; every other value, negatives included, yields an
    // AppContextHolder.
    when (id) {
      0-> return BettingRepositoryHolder((dependency as TimeoutApiProvider).get() as TimeoutApi)
      1-> return FeatureUseCase((dependency as FeatureRepositoryProvider).get() as FeatureRepository)
      2-> {
        val module = dependency as NavigationModule
        // ActivityNavigator receives MainActivity's fully qualified class name, taken from the
        // class itself rather than from a string literal.
        val name = MainActivity::class.java.name
        return ActivityNavigator(module.navigator, name)
      }
      3-> return LimitStateUseCase((dependency as RdlDataSourceProvider).get() as RdlDataSource)
      4-> {
        // Each call builds a new Retrofit from the module's priorityUtils and creates the
        // casino-package CtcRetrofitService from it; nothing is cached.
        val retrofit: Retrofit = RetrofitModule.provideRetrofit((dependency as RetrofitModule).priorityUtils as NetworkProviders)
        val service: CtcRetrofitService = retrofit.create(CtcRetrofitService::class.java)
        ProtoChecks.checkProvidesNotNull(service)
        return service
      }
      5-> return LocationViewModel((dependency as LocationTrackingProvider).get() as LocationTrackingLifecycleOwner)
      else -> return AppContextHolder((dependency as ContextModule.ContextProvider).get() as Context)
    }
  }
}
