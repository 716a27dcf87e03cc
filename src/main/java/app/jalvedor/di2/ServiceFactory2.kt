/*
 * Creates a new object on each get() call, with mode choosing among six kinds: a bet filter, a
 * navigation CTA handler, an RDL row view model, a SOW navigator, an occupation salary interactor
 * and, for any other mode, a landing page repository. Every branch except mode 0 casts the single
 * source to the type it needs, so the caller must pair each mode with a matching source.
 */
package app.jalvedor.di2

import app.quatalio.BetFilterImpl
import app.cta.navigation.ActivityNavigator
import app.cta.navigation.NavigationCtaHandler
import app.factory2.KoinHolder
import app.evdavio.di.MainActivityComponent
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.feature.account.domain.data.repository.OccupationSalaryRepository_Factory
import com.evdavio.feature.syrevik.ui.presentation.SyreVikActivity
import inject.Factory
import rdl.RDLRowViewModel
import rdl.LimitPeriodUseCase
import compose.ComposeLazyKt
import torvedor.SowNavigator
import account2.OccupationSalaryInteractor
import repository.LandingPageRepositoryImpl
import javax.inject.Provider
import android.content.Context

class ServiceFactory2(val source: Any, val mode: Int) : Factory {

    override fun get(): Any {
        return when (mode) {
            0 -> BetFilterImpl()
            1 -> {
                val holder = source as KoinHolder
                // ActivityNavigator takes the activity's class name as a string, built here from
                // SyreVikActivity.
                val name = SyreVikActivity::class.java.name
                // The navigator pairs the holder's application context with that class name, and
                // the handler wraps it.
                NavigationCtaHandler(ActivityNavigator(holder.applicationContext, name))
            }
            2 -> {
                val useCase = (source as ComposeLazyKt).get() as LimitPeriodUseCase
                RDLRowViewModel(useCase)
            }
            3 -> SowNavigator((source as Provider<*>).get() as Context)
            // Unlike the other branches, this one passes the repository factory's result on
            // without a cast.
            4 -> {
                OccupationSalaryInteractor((source as OccupationSalaryRepository_Factory).get())
            }
            else -> LandingPageRepositoryImpl((source as MainActivityComponent.AccountApiServiceProvider).get() as AccountApiService)
        }
    }
}
