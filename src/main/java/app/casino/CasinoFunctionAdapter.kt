/*
 * One class implements several unrelated callback interfaces, and each method casts the context to
 * the type it needs. These roles are an RxJava function and an observable transformer, a
 * synchronization critical section, a listener event, a component factory and an activity result
 * callback. The type argument is read only by apply(Any); every other method ignores it. A context
 * of the wrong type makes the first cast throw ClassCastException.
 */
package app.casino

import timber.log.Timber
import androidx.activity.result.ActivityResultCallback
import app.auth.web.ActionHandler
import com.evdavio.feature.casino.domain.models.SoughtGames
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.perf.FirebasePerformance

class CasinoFunctionAdapter(private val context: Any, private val type: Int) : io.reactivex.functions.Function<Any, Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    ListenerSet.Event<Any>, ComponentFactory<Any?>, ActivityResultCallback<Any?>, io.reactivex.ObservableTransformer<Any, Any> {

    override fun execute(): Any? {
        // The uploader's metrics reset, run inside the store's lock.
        (context as ClientHealthMetricsStore).resetClientMetrics()
        return null
    }

    /**
     * Every type except 10 invokes the context as a one-argument function. With type 10, p0 must
     * be a Throwable and the context a String.
     */
    override fun apply(p0: Any): Any? {
        return when (type) {
            0 -> (context as (Any) -> Any?).invoke(p0)
            1 -> (context as (Any) -> Any?).invoke(p0)
            2 -> (context as (Any) -> Any?).invoke(p0)
            3 -> (context as (Any) -> Any?).invoke(p0)
            9 -> (context as (Any) -> Any?).invoke(p0)
            10 -> {
                // logs the failure and falls back to an empty result for the query
                Timber.e(p0 as Throwable)
                return SoughtGames(url = context as String)
            }

            else -> (context as (Any) -> Any?).invoke(p0)
        }
    }

    /**
     * The cast only checks that the context is a Qualified, and the container is not used.
     */
    override fun create(container: ComponentContainer): Any? {
        // The registrar's factory, qualified by context; the performance stand-in is one instance.
        context as Qualified<*>
        return FirebasePerformance.getInstance()
    }

    /**
     * The context must be a VideoSize, which is sent to each listener this event is dispatched to.
     */
    override fun invoke(p0: Any) {
        (p0 as Player.Listener).onVideoSizeChanged(context as VideoSize)

    }

    /**
     * Any call throws IllegalStateException.
     */
    override fun onActivityResult(result: Any?) {
        // The SDK's own result callback stands in CasinoFunctionAdapterLibraryCases.kt: nothing here creates it.
        throw IllegalStateException("unknown kind")
    }

    /**
     * Each action is mapped through ActionHandler with the view model and kind 3. flatMap merges
     * the resulting streams, so output from different actions may interleave.
     */
    override fun apply(actions: io.reactivex.Observable<Any>): io.reactivex.Observable<Any> {
        val homeVM = context as HomeViewModel
        return actions.flatMap { action ->
            @Suppress("UNCHECKED_CAST")
            (ActionHandler(homeVM, 3).invoke(action) as io.reactivex.Observable<Any>)
        }
    }

}
