package app.listeners2

import android.view.ViewGroup
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import util.MathUtils
import app.composables.ContentPadding
import rentaza.ModelMapperRegistry
import assembly.AssembledFactories
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.feature.account.ui.presentation.activities.BaseAccountActivity
import com.evdavio.feature.auth.R
import com.evdavio.feature.auth.ui.views.fragments.ResetPasswordFragment
import com.evdavio.feature.obrevo.ui.viewmodels.HistoryItem
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.OverviewPresenter
import com.evdavio.rdl.RDLSettingsRowFragment
import components.SportsbookComponent
import configs.ConfigFactories
import delegates.DelegatingFactory
import holders.HolderFactories
import linking.LinkedFactories
import app.core.factory.Logger2 as AppLogger
import mapper.MapperComponent
import modules.ModuleBindingFactories
import modules.ModuleFactories
import providers.SharedFactories
import bindings.RendererBindings
import rendering.RendererComponent
import scoping.ScopedProviders
import rdl.RDLRowViewModel
import setup.SetupFactories
import velderio.di2.VelderioModule
import androidx.compose.runtime.MutableState as ValueState
import wiring.WiringFactories
import java.util.Date

/**
 * kind selects which body runs, and owner is cast to the type that body expects, so a mismatched
 * owner throws ClassCastException. Any kind outside 0–9 falls to the VelderioModule branch.
 */
class LazyFactory(val owner: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return ImageLoader.newInstance(owner as BaseAccountActivity)
            }
            1 -> {
                // Null when the fragment's view has not been created yet or has been destroyed.
                return (owner as ResetPasswordFragment).view?.findViewById<ViewGroup>(R.id.rootContainer)
            }
            2 -> {
                val it = owner as HistoryItem.Title
                // Only header titles get card padding; every other title gets zero.
                return if (it.isHeader) ContentPadding else 0.dp
            }
            3 -> {
                val owner = owner as EventLevelPresenter
                // Only the first upcoming event that isCurrentEvent accepts is used. If none
                // matches, nothing is shown, and Unit is still returned.
                val currentEvent = owner.upcomingEvents.firstOrNull { owner.isCurrentEvent(it.id) }

                if (currentEvent != null) {
                    // diff is the number of milliseconds until the event starts; it is negative
                    // once the start has passed.
                    val diff = MathUtils.round((currentEvent.startTime.time - Date().time).toFloat())
                    // Within one second of the start, or after it, the countdown stops: the
                    // subscription is disposed and 00:00 is shown.
                    if (diff <= 1000L) {
                        owner.disposable.dispose()
                        owner.view?.showSport(String.format("%02d:%02d", 0, 0))
                    } else {
                        // For example, a diff of 125000 gives 125 s, shown as "02:05". Minutes are
                        // not capped, so a diff of 3700000 shows "61:40".
                        val seconds = (diff / 1000).toInt()
                        val minutes = seconds / 60
                        val remainingSeconds = seconds % 60
                        owner.view?.showSport(String.format("%02d:%02d", minutes, remainingSeconds))
                    }
                }
                return Unit
            }
            4 -> {
                val state = owner as ValueState<Any?>
                state.value = !(state.value as Boolean)
                return Unit
            }
            5 -> {
                val presenter = owner as OverviewPresenter
                // The queue is drained under the presenter's monitor. While paused nothing is
                // drained, but the refresh below is still rescheduled.
                synchronized(presenter) {
                    if (presenter.pendingPushEvents.isNotEmpty() && !presenter.isPaused) {
                        // Drain every queued push event before the next scheduled run
                        while (presenter.pendingPushEvents.isNotEmpty()) {
                            val event = presenter.pendingPushEvents.poll()
                            // poll returns null if the queue empties after the isNotEmpty check.
                            // That case is logged with a null code, and the loop condition then
                            // ends the drain.
                            if (event == null) {
                                AppLogger.d("Unknown push gateway event code: %s", null)
                                continue
                            }
                            // Codes 1, 2, 3, 4 and 7 are handled; any other code is logged and
                            // dropped.
                            when (event.eventCode) {
                                2 -> {
                                    presenter.handlePushScoreboard(event.scoreboard)
                                }

                                7 -> {
                                    presenter.renderablesCollaborator.pushUpdatesCollab.update(event.comment)
                                }

                                1 -> {
                                    presenter.handlePushMarket(event.market)
                                }

                                3 -> {
                                    presenter.handlePushMarketSummary(event.marketSummary)
                                }

                                4 -> {
                                    presenter.handleInRunningTransition(event.inRunningTransition)
                                }

                                else -> {
                                    AppLogger.d(
                                        "Unknown push gateway event code: %s",
                                        event.eventCode
                                    )
                                }
                            }
                        }
                    }
                }
                // This runs outside the lock on every call, whatever the queue or pause state, so
                // the refresh repeats every 500 ms.
                presenter.delayExecutor.schedule(presenter.overviewRefreshRunnable, 500L)
                return Unit
            }
            6 -> {
                val fragment = owner as RDLSettingsRowFragment
                val factory = fragment.viewModelFactory
                val activity = fragment.requireActivity()
                // The provider is scoped to the activity, so every row fragment in that activity
                // gets the same RDLRowViewModel instance.
                return ViewModelProvider(activity, factory).get(RDLRowViewModel::class.java)
            }
            8 -> {
                // Each call builds a new MapperComponent. Because ModuleBindingFactories is
                // wrapped in a cached provider, the holder and delegating factories share one
                // instance within this component.
                val dependencies = (owner as ModelMapperRegistry).dependencies
                val sharedFactories = SharedFactories(14)
                val moduleFactories = ModuleFactories(11)
                val component = MapperComponent()
                val dependenciesProvider = MapperComponent.DependenciesProvider(dependencies)
                val linkedFactories = LinkedFactories(sharedFactories, dependenciesProvider, 2)
                val cachedProvider = ScopedProviders.cached(ModuleBindingFactories(moduleFactories, linkedFactories, 5))
                val holderFactories = HolderFactories(cachedProvider, 5)
                val delegatingFactory = DelegatingFactory(cachedProvider)
                component.factory = AssembledFactories(holderFactories, delegatingFactory, 1)
                return component
            }
            9 -> {
                val component = (owner as RendererBindings).component
                val configFactories = ConfigFactories(12)
                // Each call returns a new RendererComponent.
                return RendererComponent(configFactories, component)
            }
            else -> {
                val component = (owner as VelderioModule).component
                val setupFactories = SetupFactories(1)
                val wiringFactories = WiringFactories(1)
                // Each call returns a new SportsbookComponent.
                return SportsbookComponent(wiringFactories, setupFactories, component)
            }
        }
    }
}
