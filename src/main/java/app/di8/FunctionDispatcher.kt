/*
 * Bundles several unrelated one-argument functions behind one class, and the switchIndex fixed at
 * construction picks the body. Indices 0 and 3 treat the argument as a Koin Module, add a factory
 * definition to it and return Unit. The other indices cast the argument and return a built value,
 * and any index outside 0 to 5 formats a PriceBoost. An argument of the wrong type for the chosen
 * index throws ClassCastException.
 */
package app.di8

import app.jalvedor.events.LineChange
import app.casino.lobby.MapFunction
import app.di15.ComponentRegistry
import app.format.formatCurrency
import app.ui.widgets.FilterMapper
import app.pricing.PriceBoost
import app.obrevo.di.ProblemCheckListEntryPoint
import app.topappbar.TopAppBarModule
import app.topbar.TopAppBarStateUseCase
import com.evdavio.apiclient.data.models.account.sgp.PortalTranslationsStatus
import com.evdavio.bottombar.data.model.Section
import com.evdavio.feature.flags.FeatureFlag
import org.koin.core.module.Module
import io.reactivex.Observable

class FunctionDispatcher(val switchIndex: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any =
        when (switchIndex) {
            0 -> {
                (p1 as Module).apply {
                    factory {
                        FeatureFlag.getInstance()
                    }
                }
                Unit
            }
            // Ignores p1 and returns a view model from the component registered for
            // ProblemCheckListEntryPoint.
            1 ->
                ComponentRegistry.getComponent(ProblemCheckListEntryPoint::class.java)
                    .createProblemCheckListViewModel()
            2 -> Section.IN_PLAY
            3 -> {
                (p1 as Module).apply {
                    factory<TopAppBarStateUseCase>(definition = TopAppBarModule.PresenterFactory())
                }
                Unit
            }
            4 -> Observable.just((p1 as LineChange).newLine).map(MapFunction(FilterMapper(1), 1))
            5 ->
                (p1 as PortalTranslationsStatus).result.associate { it.keycode to (it.text ?: "") }
            else -> {
                val priceBoost = p1 as PriceBoost
                formatCurrency(priceBoost.value, priceBoost.currencyIso)
            }
        }
}
