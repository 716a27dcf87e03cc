/*
 * Bundles seven unrelated single-argument lambdas behind one function type and picks one by an
 * integer. The branches can cast an argument and drop it, register a Koin view-model factory, or
 * wrap an each-way change in an Observable. Others read a maintenance flag, test for the cancel
 * key, or log an error and emit it.
 */
package app.competitions.ui

import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.EachWayChanged
import com.evdavio.core.api.retrofit.MaintenanceStatus
import com.evdavio.feature.jalvedor.ui.view.NumericKeyboardView
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.velderio.competition.ui.CompetitionViewModel
import app.competition.di.CompetitionModule.CompetitionViewModelFactory
import io.reactivex.rxjava3.core.Observable
import app.casino.lobby.DomainMapper
import org.koin.core.module.Module
import rxadapters.RxFunctionAdapter
import timber.log.Timber

/** Several single-argument functions sharing one class; [variant] selects which one runs. */
class SwitchingFunction1(val variant: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            0 -> {
                // Only the cast runs here. A non-String argument throws ClassCastException;
                // otherwise Unit is returned.
                arg as String
                Unit
            }
            1 -> {
                val module = arg as Module
                // Registers a factory definition, so Koin builds a new CompetitionViewModel for
                // each request.
                module.factory<CompetitionViewModel>(definition = CompetitionViewModelFactory())
                Unit
            }
            2 -> {
                val action = arg as JalvedorAction
                // Throws ClassCastException for any JalvedorAction that is not EachWayChanged.
                Observable.just(action as EachWayChanged).map { DomainMapper(3).invoke(it)!! }
            }
            // NetworkErrors.getMaintenanceStatus's distinct-by key.
            3 -> (arg as MaintenanceStatus).isUnderMaintenance
            // True only for the CANCEL key and false for every other key.
            4 -> (arg as NumericKeyboardView.KeyboardKey) == NumericKeyboardView.KeyboardKey.CANCEL
            5 -> {
                val action = arg as HomeAction
                // The error is logged and also returned inside an erroring Observable. The
                // subscriber's stream ends with the error instead of invoke throwing.
                val error = IllegalArgumentException("Unknown Action type: $action")
                Timber.e(error)
                Observable.error<Any>(error)
            }
            else -> {
                // This branch catches any variant outside 0 to 5. It only checks that the argument
                // is a List.
                arg as List<*>
                Unit
            }
        }
    }
}
