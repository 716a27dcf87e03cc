package app.currency2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.jalvedor.reducer.JalvedorActionRouter
import elrevia.PlacingBet
import app.core.OffersSwitchFunction
import app.dispatch2.CallbackDispatcher
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.sow.ui.AdditionalPageEvent
import com.evdavio.feature.sow.ui.SowActivity
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.perf.config.RemoteConfigManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.RejectedExecutionException

/**
 * `kind` selects both the apply branch and the stream transformer (apply on an Observable). The remaining callbacks
 * ignore it and cast `delegate` to their own type.
 */
class RoutingCallbackAdapter(
    val delegate: Any,
    val kind: Int
) : io.reactivex.functions.Function<Any, Any?>, io.reactivex.ObservableTransformer<Any, Any>, ListenerSet.IterationFinishedEvent<Any>, Continuation<Any?, Any?>, FragmentResultListener,
    ComponentFactory<Any>, CallbackToFutureAdapter.Resolver<Any>, OnFailureListener {
    override fun invoke(listener: Any, flags: FlagSet) {
        (listener as Player.Listener).onEvents(delegate as Player, Player.Events(flags))
    }

    /**
     * Kinds other than 0, 1 and 3 run `delegate` as the function (the deposit limit confirmation's mapping).
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any? = when (kind) {
        3 -> (delegate as JalvedorActionRouter).invoke(input) as io.reactivex.ObservableSource<*>
        1 -> (delegate as OffersSwitchFunction).invoke(input) as PlacingBet
        // The List<String> cast (ISO codes) is unchecked, so a wrong element type fails only when
        // an element is read.
        0 -> (delegate as PhoneNumberViewHolder.WhiteListedCountriesFunction).invoke(input as List<String>) as List<*>
        else -> (delegate as Function1<Any, Any?>).invoke(
            input
        )
    }

    /**
     * This only releases the latch. The task result is never inspected and the method always
     * returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        (delegate as CountDownLatch).countDown()
        return null
    }

    override fun apply(upstream: io.reactivex.Observable<Any>): io.reactivex.Observable<Any> = when (kind) {
        // Every kind loads the casino home categories for each action (the home view model's
        // category loading); kind 2 is in RoutingCallbackAdapterOtherVersionCases.
        else -> {
            val dispatcher = CallbackDispatcher(delegate as HomeViewModel, 10)
            upstream.flatMap { dispatcher(it) as io.reactivex.ObservableSource<Any> }
        }
    }

    override fun onFailure(exception: Exception) = RemoteConfigManager.a(
        delegate as RemoteConfigManager,
        exception
    )

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        val instance = delegate as Camera2CameraImpl
        // A shut-down executor rejects the task. The completer is then failed so the future does
        // not stay pending.
        try {
            instance.executor.execute { completer.set(instance.isMeteringRepeatingAttached()) }
        } catch (e: RejectedExecutionException) {
            completer.setException(RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."))
        }
        // This string is a tag. The outcome is delivered through `completer`.
        return "isMeteringRepeatingAttached"
    }

    // The messaging component is made by the registrar's own factory, from the same container.
    override fun create(container: ComponentContainer): Any =
        FirebaseMessagingRegistrar().components.first().factory.create(
            container
        )

    /**
     * Any result, under any request key, closes the dialog. The bundle is not read.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (delegate as SowActivity).viewModel.onEvent(AdditionalPageEvent.OnCloseDialog)
    }
}
