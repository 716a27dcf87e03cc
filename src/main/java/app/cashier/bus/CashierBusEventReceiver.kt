/*
 * Turns events delivered on the app bus into Navigation values that a screen collects from
 * stateFlow. Construction registers with the bus and installs the rate-the-app listener, and close
 * undoes both before cancelling the coroutine scope. Each handler maps one event type to a route,
 * a close, home or an activity intent. Some handlers also log deposits or notify the rate
 * controller, and the sticky handlers remove their event once it is handled.
 */
package app.cashier.bus

import action.NextAction
import android.content.Intent
import android.net.Uri
import app.cashier.options.CashierEvent
import app.cashier.options.CashierOption
import app.cashier.options.Navigation
import app.cashier.usecase.AccountTrackingDependencies
import app.cashier.usecase.ErrorCashierToEventMapperUseCase
import app.messaging.Price2
import app.storage.JalvedorAnalyticsEvent
import com.evdavio.apiclient.data.models.account.cashier.CancellableWithdrawalsModel
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.events.AccountCloseEvent
import com.evdavio.feature.account.domain.events.AccountMessageEvent
import com.evdavio.feature.account.domain.events.NextActionEvent
import com.evdavio.feature.account.domain.events.ResultEvent
import com.evdavio.feature.account.domain.events.TransactionEvent
import com.evdavio.feature.account.domain.events.UrlFailureEvent
import com.evdavio.feature.ratetheapp.domain.RateTheAppCallbacks
import com.evdavio.feature.ratetheapp.domain.RateTheAppController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

class CashierBusEventReceiver(
    private val bus: Bus,
    private val appState: AppState,
    private val rateTheAppController: RateTheAppController,
    private val errorCashierToEventMapper: ErrorCashierToEventMapperUseCase,
    private val successfulDepositTracker: AccountTrackingDependencies,
) : CoroutineViewModel() {
    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and a
     * value emitted while nothing collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<Navigation>()
    val stateFlow: SharedFlow<Navigation> = eventFlow.asSharedFlow()

    /**
     * Property initializers above run before this block, so eventFlow already exists when
     * registering delivers pending sticky events straight away.
     */
    init {
        bus.register(this)
        rateTheAppController.listener = RateTheAppCallback()
    }

    /**
     * Detaching from the controller and the bus first stops new events before super.close cancels
     * the scope that emitState launches in.
     */
    override fun close() {
        rateTheAppController.listener = null
        bus.unregister(this)
        super.close()
    }

    /**
     * Launching keeps the bus handler from suspending; once close has cancelled the scope, the
     * launch emits nothing.
     */
    private fun emitState(event: Navigation) {
        launch { eventFlow.emit(event) }
    }

    @Subscribe
    @Suppress("UNUSED")
    internal fun onEvent(event: NextActionEvent) {
        // The when has no else branch, so each NextAction value needs a branch here.
        val route: CashierOption = when (event.nextAction) {
            NextAction.DEPOSIT -> CashierOption.CancellableWithdrawalsOption(CancellableWithdrawalsModel())
            NextAction.PLAY -> CashierOption.JumpPageOption.DEFAULT
        }
        emitState(Navigation.NavigateToRoute(route))
    }

    /** A screen of the cashier asked for another of its routes (account details: mobile, address). */
    @Subscribe
    @Suppress("UNUSED")
    internal fun onEvent(event: CashierOption) {
        emitState(Navigation.NavigateToRoute(event))
    }

    @Subscribe
    @Suppress("UNUSED")
    internal fun onEvent(event: ResultEvent?) {
        // Ignores the event, which may be null, and always opens account details.
        emitState(Navigation.NavigateToRoute(CashierOption.AccountDetailsOption.DEFAULT))
    }

    @Subscribe(sticky = true)
    @Suppress("UNUSED")
    internal fun onEvent(event: Price2) {
        // Logging comes before the removal and the splash check, so it runs for each delivered
        // Price2 whatever showSplash holds.
        successfulDepositTracker.logForFirstDeposit(event)

        // Removing the sticky event keeps a later registration from receiving the same deposit
        // again and logging it twice.
        bus.removeStickyEvent(event)

        if (appState.cashierState.showSplash) {
            emitState(Navigation.NavigateToRoute(CashierOption.JumpPageOption.DEFAULT))
        }
    }

    @Subscribe
    @Suppress("UNUSED")
    internal fun onEvent(event: AccountCloseEvent) {
        emitState(Navigation.Close)
    }

    @Subscribe
    @Suppress("UNUSED")
    internal fun onEvent(event: AccountMessageEvent) {
        // The event text is parsed as a URI and opened with a view intent.
        emitState(Navigation.StartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.text))))
    }

    @Subscribe
    @Suppress("UNUSED")
    internal fun onEvent(event: CashierEvent) {
        throw NullPointerException()
    }

    @Subscribe(sticky = true)
    @Suppress("UNUSED")
    internal fun onEvent(event: TransactionEvent) {
        // Home is emitted for every transaction type; only deposit and withdraw add tracking, and
        // any other type just navigates.
        emitState(Navigation.Home)

        val type = event.type
        if (type == "deposit") {
            successfulDepositTracker.logLastDeposit(event)
        } else if (type == "withdraw") {
            rateTheAppController.onEvent(JalvedorAnalyticsEvent.SUCCESSFUL_WITHDRAWAL)
        }

        bus.removeStickyEvent(event)
    }

    @Subscribe(sticky = true)
    @Suppress("UNUSED")
    internal fun onEvent(event: UrlFailureEvent) {
        // A handler set from outside takes precedence over the default logging one
        launch(errorHandler ?: exceptionHandler) {
            // The mapper runs inside the coroutine; a null result means this failure produces no
            // navigation.
            errorCashierToEventMapper(event)?.let { emitState(it) }
        }
        // Removal happens right after launching, without waiting for the mapping to finish.
        bus.removeStickyEvent(event)
    }

    /**
     * Installed on the controller in init and cleared in close.
     */
    private class RateTheAppCallback : RateTheAppCallbacks
}
