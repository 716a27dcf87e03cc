/*
 * Runs one of several actions, chosen by index, against a target passed as Any. Each branch casts
 * the target to the type it needs, so the index and the target must match or the cast throws
 * ClassCastException. Branches that act by side effect return Unit, while branches 4 and 7 and the
 * fallback return an object. Indices 1 and 6 have no branch of their own and reach the fallback.
 */
package eventlevel.ui

import android.content.Context
import app.di.providers.GeneralUtils as CallbackLambda
import app.compose.screen.IndexedLambda as FactoryLambda
import app.widget3.PriceItUpWidgetFactory
import app.search.ui.CasinoSearchFragment2
import velderio.di2.VelderioModule
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import com.evdavio.feature.obrevo.ui.activities.EvveTecActivity
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment
import com.evdavio.feature.sow.ui.AdditionalPageEvent as SowUiAction
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment

class LazyProvider(val target: Any, val index: Int) : Function0<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (index) {
        0 -> {
            (target as EventLevelFragment).activity?.onBackPressed()
            Unit
        }
        2 -> {
            (target as PlacedBetsFragment).behavior.setState(5)
            Unit
        }
        3 -> {
            val fragment = target as StakeAndObbeVikFragment
            // requireContext throws IllegalStateException if the fragment is not attached to a
            // context.
            EvveTecActivity.startWith(fragment.requireContext(), fragment.limitType)
            Unit
        }
        4 -> {
            // The directory is created if it is absent. If mkdirs returns false, for example
            // because the directory already exists, that result is ignored and the File is still
            // returned.
            val cacheDir = checkNotNull((target as Context).cacheDir) { "cacheDir == null" }
            cacheDir.mkdirs()
            cacheDir
        }
        5 -> {
            (target as (SowUiAction) -> Unit).invoke(SowUiAction.OnCloseDialog)
            Unit
        }
        // Returns the fragment's existing factory; nothing is built here.
        7 -> (target as CasinoSearchFragment2).viewModelFactory
        else -> {
            // Every index above 7 builds the price-it-up widget factory from the velderio module's component.
            val dependencies = (target as VelderioModule).dependencies
            val factory = FactoryLambda(15)
            val callback = CallbackLambda(1)
            PriceItUpWidgetFactory(callback, factory, dependencies)
        }
    }

}
