/*
 * Packs three unrelated operations behind one two-argument function, chosen by the kind given at
 * construction. Kind 0 gets a view model from a Velderio component and starts its refresh. Kind 1
 * creates a web socket service from a Koin scope and its parameters. Any other kind compares two
 * market outcomes. Each branch casts its untyped arguments, so passing the wrong types throws a
 * ClassCastException.
 */
package app.ui.offers

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.evdavio.apiclient.data.models.inplay.overview.MarketOutcomeModel
import com.evdavio.core.api.di.createWebSocketService
import kotlinx.coroutines.launch
import app.velderio.di.VelderioComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OffersDispatchFunction(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(component: Any?, parameters: Any?): Any? {
        when (kind) {
            0 -> {
                val component0 = component as VelderioComponent
                val extras = parameters as CreationExtras
                val viewModel = component0.getEventLevelFactory()
                // The refresh runs in the view model's own scope, so it is cancelled if the view
                // model is cleared. The view model is returned before the refresh finishes.
                viewModel.viewModelScope.launch {
                    viewModel.refresh()
                }
                return viewModel
            }
            1 -> return (component as Scope).createWebSocketService(parameters as ParametersHolder)
            else -> {
                val comparison = component as MarketOutcomeModel
                val other = parameters as MarketOutcomeModel
                // Orders by price; equal prices fall back to the bet slip title when both have one.
                var compare = comparison.decimalPrice.compareTo(other.decimalPrice)
                // For example, two outcomes both priced 1.5 and titled "A" and "B" give a negative
                // result. If either title is null, the result stays 0 and the outcomes count as
                // equal.
                if (compare == 0 && comparison.jalvedorTitle != null && other.jalvedorTitle != null) {
                    compare = comparison.jalvedorTitle!!.compareTo(other.jalvedorTitle!!)
                }
                return compare
            }
        }
    }
}
