/*
 * Runs location tracking only while a lifecycle is started and the account is logged in. start()
 * subscribes to login changes and launches startTracking in this class's own dispatcher scope when
 * logged in. stop() disposes that subscription, cancels the tracking job and allows start() to run
 * again. The lifecycle callbacks call start() on start and stop() on stop. LocationStateCollector
 * also calls stop() on failure events.
 */
package app.location.tracking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.account2.LogoutCleaner
import app.context.AppContextHolder
import app.scheduler.ComputationScheduler
import com.evdavio.feature.location.ui.tracking.LocationTracking
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.core.factory.Logger2 as Logger
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class LocationTrackingLifecycleOwner @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    val locationTracking: LocationTracking,
    val utils: AppContextHolder,
    val account: LogoutCleaner,
) : DefaultLifecycleObserver, CoroutineScope by CoroutineScope(coroutineDispatcher) {

    /**
     * Guards against subscribing twice. It is set by start() and cleared by stop().
     */
    private val started = AtomicBoolean(false)

    private var subscription: Disposable? = null

    private var job: Job? = null

    fun stop() {
        Logger.debug("Stopped")
        subscription?.dispose()
        subscription = null
        job?.cancel()
        job = null
        started.set(false)
    }

    /**
     * start() is launched in the owner's lifecycle scope, while tracking itself runs in this
     * object's scope.
     */
    override fun onStart(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            start()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        stop()
    }

    fun start() {
        // getAndSet lets only the first caller subscribe until stop() resets the flag.
        if (started.getAndSet(true)) {
            Logger.warn("Location Tracking is already running")
        } else {
            Logger.info("Location Tracking start")
            account.account.observeLoggedIn()
                .doOnNext { Logger.debug("locationTracking:IsLogged -> [${it}]") }
                .map {
                    // The login flag becomes an Int; subscribe treats 0 as logged out.
                    it.toInt()
                }
                .subscribeOn(ComputationScheduler.scheduler)
                .observeOn(ComputationScheduler.scheduler)
                .distinctUntilChanged()
                .retry()
                .doOnSubscribe { subscription = it }
                .subscribe {
                    // distinctUntilChanged means a new tracking job is launched only when the
                    // value changes to logged in.
                    if (it != 0) {
                        job = launch {
                            startTracking()
                        }
                    } else {
                        // Logging out also disposes this login subscription, so a later login is
                        // only seen after start() runs again.
                        stop()
                    }
                }
        }
    }
}
