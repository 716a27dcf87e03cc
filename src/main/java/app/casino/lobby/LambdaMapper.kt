/*
 * Runs one of several unrelated conversions on an untyped value, with the kind fixed at
 * construction choosing which one. Each branch casts its argument to the type it needs, so a value
 * of the wrong type throws ClassCastException. Any kind not listed returns Unit.
 */
package app.casino.lobby

import bus.di.BusFactory
import com.evdavio.apiclient.data.models.account.kyc.OccupationAndSalaryStatusModel
import com.evdavio.apiclient.data.models.evtavio.calculate.CashoutCalculateResponse
import com.evdavio.core.accountmanager.AccountState
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.domain.models.AccountComponents
import com.evdavio.feature.casino.domain.models.result.GetComponentsUseCaseResult
import com.evdavio.feature.evtavio.domain.data.repository.EvtaVioRepositoryImpl
import com.evdavio.pgate.data.services.PushGatewayTimeoutService
import contactusapi.RequestCallbackDependencies as FeatureComponent
import app.chart.model.Filter
import app.di15.ComponentRegistry as ComponentStore
import items.ItemList
import org.koin.core.module.Module

class LambdaMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // GetComponentsUseCase uses this branch for remote results, pairing the components with
        // the favourite games in a Success.
        0 -> {
            val o = p1 as AccountComponents
            GetComponentsUseCaseResult.Success(o.components, o.favouriteGames)
        }
        1 -> {
            // Dismisses the dialog as a side effect and returns Unit, not a mapped value.
            val dialog = p1 as androidx.fragment.app.DialogFragment
            dialog.dismiss()
            Unit
        }
        2 -> {
            // Ignores its argument and returns a view model taken from the registry entry for
            // FeatureComponent.
            ComponentStore.get(FeatureComponent::class.java).viewModel()
        }
        3 -> {
            val list = p1 as List<Any?>
            ItemList(list)
        }
        4 -> {
            val module = p1 as Module
            // Registers a Bus factory on the given Koin module, so each later lookup of Bus in
            // that module runs BusFactory.
            module.factory<Bus>(definition = BusFactory())
            Unit
        }
        5 -> {
            EvtaVioRepositoryImpl.mapCalculatedCashout(p1 as CashoutCalculateResponse)
        }
        6 -> {
            // Wraps the throwable in an error notification instead of rethrowing it.
            reactive.Notification.ofError<Any>(p1 as Throwable)
        }
        7 -> {
            (p1 as OccupationAndSalaryStatusModel).payload
        }
        8 -> {
            (p1 as Filter).id
        }
        9 -> {
            (p1 as AccountState).accountInfo
        }
        else -> {
            Unit
        }
    }
}
