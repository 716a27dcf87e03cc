// Another version's bindings component (DaggerBindingsComponent, kind 5) and placed-bets adapter (PlacedBetsAdapter.Callbacks,
// updateItems; kinds 6, 7) merged by R8 into SwitchFunction0; nothing in the program creates these kinds.
package app.callbacks3

import analytics.AnalyticsModule
import betactions.PlacedBetActionHandler
import bindings.BindingsInjector
import bindingscomponent.DaggerBindingsComponent
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.rendering.PlacedBetsAdapter
import injection.FragmentCallback
import measurement.MeasurementModule
import placedbetsitems.LoadingFooterItem
import placedbetsitems.PlacedBetItem
import services.ServiceModule

/**
 * Kind 5 builds the bindings component, kind 6 builds a placed-bets adapter for a fragment, and
 * kind 7 drops the loading footer from an adapter. Any other kind throws IllegalStateException.
 * Each kind casts target to its own type.
 */
internal fun otherVersionCase(target: Any?, kind: Int): Any? = when (kind) {
        5 -> {
            val dependencies = (target as BindingsInjector).dependencies
            val measurementModule = MeasurementModule(5)
            val analyticsModule = AnalyticsModule(7)
            val serviceModule = ServiceModule(4)
            // The three modules are created on every call, so each call returns a new component;
            // only the dependencies are shared with the injector.
            DaggerBindingsComponent(measurementModule, analyticsModule, serviceModule, dependencies)
        }
        6 -> {
            val fragment = target as PlacedBetsFragment
            val accountManager = fragment.accountManager
            // The currency code is read from the session once, here. The adapter gets the value as
            // it was at build time.
            val currency = accountManager.getCurrentSession().settings.currencyCode
            val imageLoader = fragment.imageLoader
            // These are bound references: they keep the view model and fragment instances held at
            // this moment, not whatever the fragment holds later.
            val requestCashout = fragment.viewModel::requestCashout
            val updateBetState = fragment.viewModel::updateBetState
            val processEventBusMessage = fragment::processEventBusMessage
            val actionHandler = PlacedBetActionHandler(fragment)
            val fragmentCallback = FragmentCallback(fragment, 4)
            // The handlers are passed by position: event-bus handler, bet-state update, cashout
            // request, action handler, then fragment callback.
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
            // A new list goes to updateItems rather than adapter.items itself. For example, [bet,
            // bet, footer] becomes [bet, bet].
            adapter.updateItems(list)
            // This runs after updateItems, so whoever handles onItemsUpdated sees the list without
            // the footer.
            adapter.callbacks.onItemsUpdated.invoke()
            Unit
        }
        else -> throw IllegalStateException("unknown kind")
    }
