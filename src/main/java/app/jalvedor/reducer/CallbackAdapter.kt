/*
 * Wraps one target object in value and serves as an RxJava function and transformer, a media3
 * listener event, a fragment result listener, a camera characteristics provider and a Play
 * services success listener. Each entry point casts value to the type it needs, so an adapter
 * built for one role throws ClassCastException if called through another. case only steers the
 * apply(Any) branch.
 */
package app.jalvedor.reducer

import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.ExoPlaybackException
import app.auth.web.ViewActionFunction
import com.google.android.gms.tasks.OnSuccessListener
import app.camera.CharacteristicsProvider
import app.observables.ObservableFunction
import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener
import mapping.SourceFunction
import elrevia.NewStake
import com.evdavio.feature.cashier.ui.views.fragments.ManagePaymentFragment
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function

// Shared callback: value holds the target, case picks what apply does
class CallbackAdapter(val value: Any?, val case: Int) :
        Function<Any, Any>,
        ListenerSet.Event<Any>,
        FragmentResultListener,
        ObservableTransformer<Any, Any>,
        CharacteristicsProvider,
        OnSuccessListener<Any?> {

    /**
     * eventTime is not kept; only the error is stored, and invoke(listener) later hands it to
     * Player.Listener.onPlayerError.
     */
    constructor(eventTime: AnalyticsListener.EventTime, error: ExoPlaybackException) : this(error, 4)

    /**
     * Delegates each key lookup to the CameraCharacteristicsCompat held in value.
     */
    override fun get(key: CameraCharacteristics.Key<*>): Any? =
        (value as CameraCharacteristicsCompat).get(key)

    /**
     * Cases 1 and 2 run the same SourceFunction path, and case 6 does the same as the else branch.
     * Only case 0 expects a NewStake, which JalvedorOddsFunction returns for its non-zero case.
     */
    override fun apply(p1: Any): Any =
        when (case) {
            0 -> (value as JalvedorOddsFunction).invoke(p1) as NewStake
            1 -> (value as SourceFunction).invoke(p1) as ObservableSource<*>
            2 -> (value as SourceFunction).invoke(p1) as ObservableSource<*>
            6 -> (value as ObservableFunction).invoke(p1) as ObservableSource<*>
            else -> (value as ObservableFunction).invoke(p1) as ObservableSource<*>
        }

    @Suppress("UNCHECKED_CAST")
    override fun apply(observable: Observable<Any>): ObservableSource<Any> {
        // The view model in value is wrapped once per apply call, and every upstream item is
        // flat-mapped through it, so items from different inner sources may interleave.
        val searchFunction = ViewActionFunction(value as CasinoSearchViewModel, 7)
        return observable.flatMap { searchFunction.invoke(it) as ObservableSource<Any> }
    }

    // Transfer curve: power segment from the threshold d upwards, linear below it
    fun invoke(double: Double): Double {
        val parameters = value as TransferParameters
        // Example with a=1, b=0, gamma=2, c=0.5, d=0.5: input 0.8 gives 0.8^2 = 0.64, and input
        // 0.2 gives 0.2*0.5 = 0.1. An input equal to d takes the power branch.
        return if (double >= parameters.d) {
            Math.pow(parameters.a * double + parameters.b, parameters.gamma)
        } else {
            double * parameters.c
        }
    }

    override fun invoke(listener: Any) {
        (listener as Player.Listener).onPlayerError(value as ExoPlaybackException)
    }

    /**
     * value must be a one-argument Kotlin function; the success result is passed to it and its
     * return value is dropped.
     */
    override fun onSuccess(p1: Any?) {
        (value as (Any?) -> Any?).invoke(p1)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Bundle.getBoolean returns false when the key is absent, so a result without updated is
        // ignored.
        if ("UpdatePaymentMethod" == requestKey && result.getBoolean("updated")) {
            val fr = value as ManagePaymentFragment
            // Pops the payment screen off the parent back stack, then asks the fragment's view
            // model to reload its content.
            fr.parentFragmentManager.popBackStack()
            fr.viewModel.getContent()
        }
    }
}
