// kotlinc: another version's factories (overview push drain; mapper and renderer components, built directly by ModelMapperRegistry and RendererBindings); nothing in the program creates these kinds.
// Moved here whole and unchanged from LazyFactory; this file stays out of the build.
package app.listeners2

import rentaza.ModelMapperRegistry
import assembly.AssembledFactories
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.OverviewPresenter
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

            5 -> {
                val presenter = owner as OverviewPresenter
                // Locking the presenter keeps the pause check and the queue drain together under
                // one lock.
                synchronized(presenter) {
                    // While paused or empty, nothing is drained, but the refresh below is still
                    // scheduled.
                    if (presenter.pendingPushEvents.isNotEmpty() && !presenter.isPaused) {
                        // Drain every queued push event before the next scheduled run
                        while (presenter.pendingPushEvents.isNotEmpty()) {
                            // poll() gives null on an empty queue, and that case is logged and
                            // skipped.
                            val event = presenter.pendingPushEvents.poll()
                            if (event == null) {
                                AppLogger.d("Unknown push gateway event code: %s", null)
                                continue
                            }
                            // Codes 1, 2, 3, 4 and 7 each go to their own handler, and any other
                            // code is logged and dropped.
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
                // Scheduled outside the lock, after any drain, on every run.
                presenter.delayExecutor.schedule(presenter.overviewRefreshRunnable, 500L)
                return Unit
            }
            8 -> {
                // Builds a new mapper component from the registry's dependencies on every call.
                val dependencies = (owner as ModelMapperRegistry).dependencies
                val sharedFactories = SharedFactories(14)
                val moduleFactories = ModuleFactories(11)
                val component = MapperComponent()
                val dependenciesProvider = MapperComponent.DependenciesProvider(dependencies)
                val linkedFactories = LinkedFactories(sharedFactories, dependenciesProvider, 2)
                // The holder factories and the delegating factory receive the same cachedProvider
                // instance.
                val cachedProvider = ScopedProviders.cached(ModuleBindingFactories(moduleFactories, linkedFactories, 5))
                val holderFactories = HolderFactories(cachedProvider, 5)
                val delegatingFactory = DelegatingFactory(cachedProvider)
                // The component's factory is set here, before the component is returned, so
                // callers get it already wired.
                component.factory = AssembledFactories(holderFactories, delegatingFactory, 1)
                return component
            }
            9 -> {
                // Each call builds a new renderer component around the bindings' component and
                // fresh config factories.
                val component = (owner as RendererBindings).component
                val configFactories = ConfigFactories(12)
                return RendererComponent(configFactories, component)
            }
