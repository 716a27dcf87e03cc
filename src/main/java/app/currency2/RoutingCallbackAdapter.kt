package app.currency2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.adapters.ObservableSourceAdapter
import app.jalvedor.reducer.JalvedorActionRouter
import app.jalvedor.reducer.JalvedorStateMapper
import elrevia.PlacingBet
import app.core.OffersSwitchFunction
import app.dispatch2.CallbackDispatcher
import app.events.PresenterAction
import app.mapping.ObservableMapper
import com.evdavio.feature.jalvedor.ui.presenters.JalvedorActionsPresenter
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeActionProcessor
import com.evdavio.feature.sow.ui.AdditionalPageEvent
import com.evdavio.feature.sow.ui.SowActivity
import com.evdavio.pgate.data.services.PushGatewayDepositLimitService
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.perf.config.RemoteConfigManager
import com.lamudi.phonefield.Country
import java.util.concurrent.CountDownLatch
import java.util.concurrent.RejectedExecutionException

/**
 * `kind` selects both the apply branch and the stream transformer in e. The remaining callbacks
 * ignore it and cast `delegate` to their own type.
 */
class RoutingCallbackAdapter(
    val delegate: Any,
    val kind: Int
) : tu.o_2<Any, Any?>, pu.r_2<Any, Any>, S2.j_2.b_2<Any>, Qo.c_2, FragmentResultListener,
    qq.e_2<Any>, O1.b_2.c_2<Any>, Qo.a_2<Any?, Any?> {
    override fun a(listener: Any, flags: P2.n_2) {
        (listener as P2.w_2.c_2).a0(P2.w_2.b_2(flags))
    }

    /**
     * Kinds other than 0, 1 and 3 pass `delegate` as a function to the deposit limit confirmation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any? = when (kind) {
        3 -> (delegate as JalvedorActionRouter).invoke(input) as pu.q_2<*>
        1 -> (delegate as OffersSwitchFunction).invoke(input) as PlacingBet
        // The List<Country> cast is unchecked, so a wrong element type fails only when an element
        // is read.
        0 -> (delegate as PhoneNumberViewHolder.WhiteListedCountriesFunction).invoke(input as List<Country>) as List<*>
        else -> PushGatewayDepositLimitService.applyConfirmationFunction(
            input,
            delegate as Function1<*, *>
        )
    }

    /**
     * This only releases the latch. The task result is never inspected and the method always
     * returns null.
     */
    override fun d(task: Task<Any?>): Any? {
        (delegate as CountDownLatch).countDown()
        return null
    }

    override fun e(upstream: io.reactivex.Observable<Any>): io.reactivex.Observable<Any> = when (kind) {
        // Kind 2 reports each action to the jalvedor presenter before mapping it to state. Every
        // other kind routes actions through the casino home processor.
        2 -> {
            val presenterAction = PresenterAction(delegate as JalvedorActionsPresenter, 6)
            val events = upstream.doOnNext(ActionListener(presenterAction, 2))
            val stateMapper = JalvedorStateMapper(1)
            events.flatMap(ObservableSourceAdapter(stateMapper, 2))
        }
        else -> {
            val dispatcher = CallbackDispatcher(delegate as CasinoHomeActionProcessor, 10)
            upstream.flatMap(ObservableMapper(dispatcher, 8))
        }
    }

    override fun f(exception: Exception?) = RemoteConfigManager.a(
        delegate as RemoteConfigManager,
        exception
    )

    override fun g(completer: O1.b_2.a_2<Any>): Any {
        val instance = delegate as r.o_2
        // A shut-down executor rejects the task. The completer is then failed so the future does
        // not stay pending.
        try {
            instance.c.execute(androidx.fragment.app.L_2(2, instance, completer))
        } catch (e: RejectedExecutionException) {
            completer.b(RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."))
        }
        // This string is a tag. The outcome is delivered through `completer`.
        return "isMeteringRepeatingAttached"
    }

    override fun h(container: qq.s_2): Any =
        FirebaseMessagingRegistrar.a(
            delegate as qq.r_2<*>,
            container
        )

    /**
     * Any result, under any request key, closes the dialog. The bundle is not read.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (delegate as SowActivity).viewModel.onEvent(AdditionalPageEvent.CloseDialogEvent)
    }
}
