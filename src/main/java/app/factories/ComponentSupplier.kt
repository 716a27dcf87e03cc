/*
 * Performs one of several unrelated actions on a held object, as a function with no arguments,
 * with passList choosing the action. Each branch casts lifecycle to the type it expects, so
 * pairing a passList with an object of another type throws ClassCastException. Results range from
 * Unit after finishing an activity, through injectors and components built from the object's
 * dependencies, to a pixel offset and a deep-link service.
 */
package app.factories

import account.di.RegulatoryDepositComponentImpl
import app.bindings.ComponentBindings
import app.messaging.ContextHolder
import app.di6.BindingsModule
import app.calbemex.injection.EventInfoFragmentInjector
import app.items.ItemTypeRegistry
import app.obrevo.di.GamblingSupportComponent
import app.obrevo.di.RealityCheckInjector
import app.obrevo.di2.PortalModule
import app.obrevo.di2.ProviderFactory
import app.obrevo.di2.SupportModule
import app.ui.util.LayoutImageUtils

import com.evdavio.core.deeplinks.ui.DeepLinkDispatcherActivity
import app.deeplink.DeepLinkServiceProvider
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchFragment
import com.evdavio.feature.obrevo.ui.activities.EvveTecActivity

class ComponentSupplier(private val lifecycle: Any, private val passList: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        // Any passList other than 0 to 3 and 5 falls through to the deep-link branch.
        return when(passList){
            0 -> {
                (lifecycle as EvveTecActivity).finish()
                // Unit gives this branch a value, because every branch of the when must return
                // something of type Any.
                Unit
            }
            1 -> {
                // The same dependencies supply the context for the context holder and are also
                // passed to the component.
                val dependencies = (lifecycle as BindingsModule).dependencies
                RealityCheckInjector(
                    GamblingSupportComponent(SupportModule(), ProviderFactory(), ContextHolder(dependencies.getContext()), dependencies),
                    PortalModule()
                )
            }
            2 -> {
                val dependencies = (lifecycle as ComponentBindings).dependencies
                RegulatoryDepositComponentImpl(LayoutImageUtils(14), dependencies)
            }
            3 -> EventInfoFragmentInjector((lifecycle as ItemTypeRegistry).dependencies)
            5 -> (lifecycle as CasinoSearchFragment).resources.getDimensionPixelOffset(2131165439)
            else -> (lifecycle as DeepLinkDispatcherActivity).let { DeepLinkServiceProvider().invoke()!! }
        }
    }
}
