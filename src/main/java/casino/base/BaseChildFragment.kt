package casino.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import app.vallavex.LeakWatchedFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import uw.h_2
import uw.k0_2
import viewmodel.ViewModelFactory

abstract class BaseChildFragment: LeakWatchedFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val disposables = DisposableBag()

    // Collects into [collector] each time the view lifecycle reaches RESUMED.
    fun <T> k0_2<T>.consumeOnceAfterResumed(collector: FlowCollector<T>) {
        lifecycleScope.launch {
            // Leaving RESUMED cancels this block; the next resume starts a fresh collection.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                this@consumeOnceAfterResumed.d()
                h_2.i(this@consumeOnceAfterResumed).collect(collector)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared with the view, not the fragment, so view-bound work stops before the view goes
        // away.
        disposables.dispose()
        super.onDestroyView()
    }
}
