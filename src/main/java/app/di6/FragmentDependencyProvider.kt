/*
 * Acts as a no-argument function that, chosen by caseIndex, produces a value from the captured
 * target. That value can be a timeout banner injector wired with a freshly built view-model
 * factory, or a flag, string or pixel value read from arguments, intent extras or resources. It
 * can also be a view model fetched through ViewModelProvider, an existing factory or dependencies
 * object, or a new ZallaBexComponent. Branch 0 assembles the longest object graph, while most
 * other branches do a single read or lookup.
 */
package app.di6

import androidx.lifecycle.ViewModelProvider
import app.jalvedor.events.LayoutUtils
import com.evdavio.feature.auth.ui.views.fragments.pin.PinSetupFragment
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity
import com.evdavio.feature.casino.ui.views.fragments.FilterResultsFragment
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel
import com.evdavio.feature.obrevo.domain.data.repository.TimeoutRepositoryImpl_Factory
import com.evdavio.feature.obrevo.ui.viewmodels.ObreVoViewModelFactory
import com.evdavio.feature.obrevo.ui.viewmodels.TimeoutViewModel
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment
import app.obrevo.di.TimeOutBannerInjector
import app.di2.RepositoryFactory
import app.velderio.widgets.FullWidthListHolder
import app.obrevo.di2.TimeoutModule
import app.obrevo.di2.TimeoutServiceFactory
import app.callbacks.BaseOutcomeButton
import app.di.factories2.OpusPacketProcessor
import app.search.ui.CasinoSearchFragment2
import app.di.CoreServiceFactory
import com.evdavio.pgate.data.services.PushGatewayTimeoutService
import velderio.di2.VelderioModule
import app.zallabex.di.ZallaBexComponent
import usecase.FetchSignUpDataUseCase
import obrevo.usecase.MixedServiceFactory
import obrevo.usecase.PushGatewayProvider
import obrevo.usecase.SwitchingProvider
import widgets.WidgetBindings

/** Lambda que captura `target` y `caseIndex` (selector del valor a devolver). */
class FragmentDependencyProvider(
    val target: Any,
    val caseIndex: Int
) : () -> Any {
    /**
     * Any index outside 0 and 2 to 9 uses the last branch. Every branch casts the target, so a wrong
     * type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (caseIndex) {
            // Objects are built in dependency order: the timeout module and session provider feed
            // TimeoutServiceFactory, which together with CoreServiceFactory feeds the repository.
            // One RepositoryFactory then backs three of the four arguments of
            // ObreVoViewModelFactory, and the fourth comes from the account provider.
            0 -> {
                val component = (target as BindingsModule).dependencies
                val timeoutModule = TimeoutModule()
                val injector = TimeOutBannerInjector()
                val sessionProvider = TimeOutBannerInjector.SessionProvider(component)
                val factory = TimeoutServiceFactory(timeoutModule, sessionProvider)
                val serviceFactory = TimeOutBannerInjector.WebSocketServiceProvider(component)
                // At runtime the cast checks only the Provider type, since the
                // PushGatewayTimeoutService type argument is erased; the function's suppression
                // annotation covers this.
                val repository = TimeoutRepositoryImpl_Factory.create(factory, CoreServiceFactory(timeoutModule, serviceFactory, 2) as javax.inject.Provider<PushGatewayTimeoutService>)
                val repositoryFactory = RepositoryFactory(timeoutModule, repository, 2)
                val signUpUseCase = FetchSignUpDataUseCase(repositoryFactory, 0)
                val gatewayProvider = PushGatewayProvider(repositoryFactory, 0)
                val mixedServiceFactory = MixedServiceFactory(repositoryFactory, 0)
                val accountProvider = TimeOutBannerInjector.AccountManagerProvider(component)
                val switchingProvider = SwitchingProvider(accountProvider, 0)
                val viewModelFactory = ObreVoViewModelFactory(signUpUseCase, gatewayProvider, mixedServiceFactory, switchingProvider)
                // The factory is set before the injector is returned, so callers receive it
                // already configured.
                injector.viewModelFactory = viewModelFactory
                injector
            }
            // Yields false when the fragment has no arguments or the key is absent.
            2 -> (target as PinSetupFragment).arguments?.getBoolean("isConfirmation") ?: false
            3 -> (target as WidgetBindings).dependencies
            4 -> {
                val fragment = target as TimeOutFragment.ConfirmationDialogFragment
                val timeoutViewModelFactory = fragment.viewModelFactory
                // Scoping to the activity means fragments of the same activity get the same
                // TimeoutViewModel instance; requireActivity throws if the fragment is not
                // attached.
                ViewModelProvider(fragment.requireActivity(), timeoutViewModelFactory).get(TimeoutViewModel::class.java)
            }
            5 -> {
                val widget = target as FullWidthListHolder
                // getDimension returns a float pixel value and toInt truncates it, e.g. 12.75
                // becomes 12.
                widget.context.resources.getDimension(2131166666).toInt()
            }
            6 -> {
                val bet = target as PlacedBetsFragment
                val factory = bet.analyticsTracker
                // Unlike branch 4, this view model is scoped to the fragment itself rather than
                // its activity.
                ViewModelProvider(bet, factory).get(PlacedBetsViewModel::class.java)
            }
            7 -> {
                val intent = target as CasinoGameLaunchActivity
                // A missing extra gives an empty string rather than null.
                intent.intent.getStringExtra("game_version_id") ?: ""
            }
            8 -> {
                val fragment = target as CasinoSearchFragment2
                // getDimensionPixelOffset truncates the pixel value, e.g. 10.6 px gives 10.
                fragment.resources.getDimensionPixelOffset(2131165419)
            }
            9 -> (target as FilterResultsFragment).viewModelFactory
            else -> {
                val component = (target as VelderioModule).dependencies
                val timeoutModule = LayoutUtils(16)
                val depositView = BaseOutcomeButton(8)
                val areaTypeNameProvider = OpusPacketProcessor(0)
                val zallaBexModule = ZallaBexComponent(timeoutModule, depositView, areaTypeNameProvider, component)
                zallaBexModule
            }
        }
    }
}
