/*
 * Adapts one target object to RxJava functions, a transformer, a media3 player event, a task
 * success listener and a payment callback. Where a member has several behaviours, kind chooses
 * between them. Each member casts target to the type it needs, so the kind and target fixed at
 * construction decide which members can be called without a ClassCastException. The RxJava paths
 * pass items through presenter callbacks or an action processor and merge the inner streams that
 * result.
 */
package app.casino.lobby

import app.callbacks5.FunctionAdapter
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import account.restrictions.ActionLambda
import app.cashier.CallbackAdapter
import com.evdavio.apiclient.data.models.widget.FeaturedBets
import com.evdavio.apiclient.data.models.widget.WidgetBaseModel
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryActionProcessorHolder
import com.braintreepayments.api.DropInActivity
import com.braintreepayments.api.t1_2
import com.google.firebase.messaging.FirebaseMessaging
import app.di4.MultiCaseMapper
import app.callbacks7.PresenterCallback
import presenters.PresenterCallbackConsumer
import app.widget2.EnhancedOutcomeWidgetQuery
import java.util.concurrent.TimeUnit

@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(val target: Any, val kind: Int) : io.reactivex.functions.Function<Any, Any?>, io.reactivex.functions.BiFunction<Any, Any, Any?>,
    io.reactivex.ObservableTransformer<Any, Any>, ListenerSet.Event<Player.Listener>, t1_2, com.google.android.gms.tasks.OnSuccessListener<Any?> {
    override fun onSuccess(subscriber: Any?) {
        val firebaseMessaging = target as FirebaseMessaging
        // Both checks must pass; otherwise nothing happens. The topics subscriber is the library's
        // internal class (its pending-operation store, sync flag and sync call can't be reached),
        // so a loaded subscriber stands for a pending sync, which the library's public auto-init
        // switch starts.
        if (firebaseMessaging.isAutoInitEnabled && subscriber != null) {
            firebaseMessaging.setAutoInitEnabled(true)
        }
    }

    /**
     * kind 3 expects a MiniJalvedorPresenter target; every other kind expects a
     * CasinoCategoryActionProcessorHolder.
     */
    override fun apply(upstream: io.reactivex.Observable<Any>): io.reactivex.Observable<Any> = when (kind) {
        3 -> {
            // doOnNext lets the presenter see each item before mapping. flatMap merges the inner
            // streams, so their outputs can interleave.
            val callback = PresenterCallback(target as MiniJalvedorPresenter, 1)
            upstream
                .doOnNext(PresenterCallbackConsumer(callback, 1))
                .flatMap { CallbackAdapter(MultiCaseMapper(3), 1).apply(it) as io.reactivex.ObservableSource<Any> }
        }
        else -> {
            // throttleFirst lets the first item through and drops the rest of each 1000 ms window.
            // For example, taps at 0, 300 and 1200 ms pass the first and third. The items that
            // pass go to the category action processor.
            upstream
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .flatMap { FunctionAdapter(ActionLambda(target as CasinoCategoryActionProcessorHolder, 5), 7).map(it) as io.reactivex.ObservableSource<Any> }
        }
    }

    /**
     * Replays the player's current play-when-ready flag and playback state to a listener through
     * the deprecated combined callback.
     */
    override fun invoke(listener: Player.Listener) {
        val player = target as Player
        val enabled = player.playWhenReady
        @Suppress("DEPRECATION")
        listener.onPlayerStateChanged(enabled, player.playbackState)
    }

    /**
     * target must be a two-argument function, and a null result fails the cast to non-null Any.
     */
    override fun apply(t1: Any, t2: Any): Any = (target as (Any, Any) -> Any?).invoke(t1, t2) as Any

    /**
     * A null exception is ignored; any other exception is handed to the activity.
     */
    override fun a(ex: Exception?) {
        val activity = target as DropInActivity
        if (ex != null) {
            activity.f0(ex)
        }
    }

    /**
     * kind 0 delegates to a ResultHandler, kinds 2 and 8 to a plain function, and every other kind
     * enhances featured bets.
     */
    override fun apply(upstream: Any): Any? = when (kind) {
        0 -> (target as ResultHandler).invoke(upstream)
        2, 8 -> (target as (Any) -> Any?).invoke(upstream)
        else -> {
            // The payload must be FeaturedBets. Each market's outcome list is replaced by enhanced
            // outcomes, and the result is that same payload object, not the wrapping model.
            val result = upstream as WidgetBaseModel

            (result.result.payload as FeaturedBets).apply {
                events.forEach {
                    it.markets.forEach { market ->
                        market.outcomes = market.outcomes.map { outcome ->
                            (target as EnhancedOutcomeWidgetQuery).enhancedOutcomeProxy.enhance(outcome)
                        }
                    }
                }
            }
        }
    }
}
