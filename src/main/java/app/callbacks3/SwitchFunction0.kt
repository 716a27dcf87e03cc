package app.callbacks3

import analytics.AnalyticsModule
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import betactions.PlacedBetActionHandler
import bindings.BindingsInjector
import bindingscomponent.DaggerBindingsComponent
import com.evdavio.core.bus.Bus
import com.evdavio.feature.betbuilderfixtures.ui.presenters.LeaderboardPresenter
import com.evdavio.feature.casino.ui.views.fragments.GameCollectionsFragment
import com.evdavio.feature.syrevik.ui.presentation.SyreVikActivity
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.rendering.PlacedBetsAdapter
import com.evdavio.feature.obrevo.ui.viewmodels.TimeoutViewModel as ObreVoViewModel
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment
import components.DaggerInjectorComponent
import events.LuckyDipClosedEvent
import app.di6.BindingsModule as ComponentInjector
import injection.FragmentCallback
import measurement.MeasurementModule
import modules.ConfigModule
import placedbetsitems.LoadingFooterItem
import placedbetsitems.PlacedBetItem
import services.ServiceModule
import velderio.di2.VelderioModule as StreamingInjector
import velderio.di.StreamingComponent as DaggerStreamingComponent
import app.di.ThreadGuardProvider as PlayerModule
import app.di.ValueUtils as StreamingModule

/** Argument-less callbacks bound to [target], the one to run chosen by [kind]. */
class SwitchFunction0(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    /**
     * target is cast per kind, so a mismatched target throws ClassCastException. Any kind above 9
     * takes the else branch and needs a StreamingInjector.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val state = target as MutableState<Boolean>
            // Writing MutableState triggers recomposition of every reader of this flag.
            state.value = !state.value
            Unit
        }
        2 -> {
            // The closed event is posted before finish() is called on the activity.
            Bus.getInstance().post(LuckyDipClosedEvent())
            (target as SyreVikActivity).finish()
            Unit
        }
        3 -> {
            val dependencies = (target as ComponentInjector).dependencies
            val module = ConfigModule(4)
            DaggerInjectorComponent(module, dependencies)
        }
        4 -> {
            val fragment = target as TimeOutFragment.SuccessDialogFragment
            val factory = fragment.viewModelFactory
            val activity = fragment.requireActivity()
            // Keyed on the activity rather than the fragment, so this dialog receives the same
            // ObreVoViewModel instance that other owners in that activity get from this
            // provider.
            ViewModelProvider(activity, factory)[ObreVoViewModel::class.java]
        }
        5 -> {
            val dependencies = (target as BindingsInjector).dependencies
            val measurementModule = MeasurementModule(5)
            val analyticsModule = AnalyticsModule(7)
            val serviceModule = ServiceModule(4)
            DaggerBindingsComponent(measurementModule, analyticsModule, serviceModule, dependencies)
        }
        6 -> {
            val fragment = target as PlacedBetsFragment
            val accountManager = fragment.accountManager
            // The currency is read once from the current session, at the moment the adapter is
            // built.
            val currency = accountManager.getCurrentSession().settings.currencyCode
            val imageLoader = fragment.imageLoader
            val requestCashout = fragment.viewModel::requestCashout
            val updateBetState = fragment.viewModel::updateBetState
            val processEventBusMessage = fragment::processEventBusMessage
            val actionHandler = PlacedBetActionHandler(fragment)
            val fragmentCallback = FragmentCallback(fragment, 4)
            val callbacks = PlacedBetsAdapter.Callbacks(
                processEventBusMessage, updateBetState, requestCashout, actionHandler, fragmentCallback
            )
            val config = fragment.adapterConfig
            PlacedBetsAdapter(currency, imageLoader, callbacks, config)
        }
        7 -> {
            val adapter = target as PlacedBetsAdapter
            val list = ArrayList<PlacedBetItem>()
            // Keep every item except the loading footer.
            for (item in adapter.items) {
                if (item !is LoadingFooterItem) {
                    list.add(item)
                }
            }
            adapter.updateItems(list)
            // This runs after updateItems, so the listener sees the list with no loading footer.
            adapter.callbacks.onItemsUpdated.invoke()
            Unit
        }
        // Returns the factory itself, not a ViewModel built from it.
        8 -> (target as GameCollectionsFragment).viewModelFactory
        9 -> {
            (target as LeaderboardPresenter).refreshLeaderboard()
            Unit
        }
        else -> {
            val dependencies = (target as StreamingInjector).dependencies
            val streamingModule = StreamingModule(13)
            val playerModule = PlayerModule(9)
            DaggerStreamingComponent(streamingModule, playerModule, dependencies)
        }
    }
}
