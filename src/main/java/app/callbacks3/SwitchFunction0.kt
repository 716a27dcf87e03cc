/*
 * Packs several argument-less callbacks into one class, with the stored target cast differently
 * for each kind. Some branches run a side effect and return Unit. Others build and return an
 * object: a Dagger component, a view model or a view-model factory. Kinds 5 to 7 have no branch of
 * their own, so they reach the streaming-component branch like any other unmatched value.
 */
package app.callbacks3

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import com.evdavio.core.bus.Bus
import com.evdavio.feature.betbuilderfixtures.ui.presenters.LeaderboardPresenter
import com.evdavio.feature.casino.ui.views.fragments.GameCollectionsFragment
import com.evdavio.feature.syrevik.ui.presentation.SyreVikActivity
import com.evdavio.feature.obrevo.ui.viewmodels.TimeoutViewModel as ObreVoViewModel
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment
import components.DaggerInjectorComponent
import events.LuckyDipClosedEvent
import app.di6.BindingsModule as ComponentInjector
import modules.ConfigModule
import velderio.di2.VelderioModule as StreamingInjector
import velderio.di.StreamingComponent as DaggerStreamingComponent
import app.di.ThreadGuardProvider as PlayerModule
import app.di.ValueUtils as StreamingModule

/** Argument-less callbacks bound to [target], the one to run chosen by [kind]. */
class SwitchFunction0(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Kind 0 runs the wrapped function and drops its result, always returning Unit.
        0 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val state = target as MutableState<Boolean>
            // Flips the stored flag, so false becomes true and true becomes false. Writing the
            // state's value makes composables that read it recompose.
            state.value = !state.value
            Unit
        }
        2 -> {
            // The closed event is posted on the shared bus first, and only then is the activity
            // finished.
            Bus.getInstance().post(LuckyDipClosedEvent())
            (target as SyreVikActivity).finish()
            Unit
        }
        3 -> {
            val dependencies = (target as ComponentInjector).dependencies
            // Every call builds a new component from a fresh ConfigModule and the target's
            // dependencies. No instance is kept here.
            val module = ConfigModule(4)
            DaggerInjectorComponent(module, dependencies)
        }
        4 -> {
            val fragment = target as TimeOutFragment.SuccessDialogFragment
            val factory = fragment.viewModelFactory
            val activity = fragment.requireActivity()
            // Keyed on the activity rather than the fragment, so this dialog receives the same
            // ObreVoViewModel instance that other owners in that activity get from this
            // provider.
            ViewModelProvider(activity, factory)[ObreVoViewModel::class.java]
        }
        // Kind 8 returns the fragment's factory itself, without creating any view model.
        8 -> (target as GameCollectionsFragment).viewModelFactory
        9 -> {
            (target as LeaderboardPresenter).refreshLeaderboard()
            Unit
        }
        else -> {
            // Like kind 3, every call creates new module instances and a new component from the
            // target's dependencies.
            val dependencies = (target as StreamingInjector).dependencies
            val streamingModule = StreamingModule(13)
            val playerModule = PlayerModule(9)
            DaggerStreamingComponent(streamingModule, playerModule, dependencies)
        }
    }
}
