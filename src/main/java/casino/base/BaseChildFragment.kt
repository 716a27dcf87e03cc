package casino.base

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import app.vallavex.LeakWatchedFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

abstract class BaseChildFragment: LeakWatchedFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val disposables = DisposableBag()

    // Collects into [collector] each time the view lifecycle reaches RESUMED. The replayed value is dropped first,
    // so an action is consumed once: a later resume doesn't act on it again.
    fun <T> MutableSharedFlow<T>.consumeOnceAfterResumed(collector: FlowCollector<T>) {
        lifecycleScope.launch {
            // Leaving RESUMED cancels this block; the next resume starts a fresh collection.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                this@consumeOnceAfterResumed.resetReplayCache()
                this@consumeOnceAfterResumed.collect(collector)
            }
        }
    }

    /** Acts on each value of [flow] while the view is resumed, each value once (see consumeOnceAfterResumed). */
    fun <T> collectInScope(flow: MutableSharedFlow<T>, action: (T) -> Unit) =
        flow.consumeOnceAfterResumed { action(it) }

    /** Opens the system's wireless and network settings, e.g. from a connection error's action. */
    fun navigateToNetworkSettings() {
        startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }

    override fun onDestroyView() {
        // Cleared with the view, not the fragment, so view-bound work stops before the view goes
        // away.
        disposables.clear()
        super.onDestroyView()
    }
}
