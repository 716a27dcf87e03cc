/*
 * Turns a list of WidgetModel entries into live Widget instances, one per entry and in the same
 * order. loadWidgets first pauses and destroys everything the previous call built. It then picks a
 * provider from ComponentRegistry by ComponentType, reshapes settings or payload where a type
 * needs it, and hands each widget its model with a running index. An unknown type, or a featured
 * entry without a FeaturedBets payload, becomes a NoOpWidget and takes no index.
 */
package app.core.factory

import casino.mapping.toPayload
import com.evdavio.apiclient.data.enums.ComponentType
import com.evdavio.apiclient.data.models.casino.PayloadModel
import com.evdavio.apiclient.data.models.widget.FeaturedBets
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.commons.presentation.views.widget.OnViewWidgetChanged
import com.evdavio.commons.presentation.views.widget.Widget
import app.di15.ComponentRegistry
import javax.inject.Inject
import app.core.factory.Logger2 as AppLogger
import parcel.GameSource
import app.casino.mapping.mapPayload
import app.recycler.Renderable
import app.widget3.AccountComponentProvider
import app.widget3.AppComponentProvider
import app.widget3.InPlayWidgetProvider
import app.widget3.SyreVikWidgetProvider
import app.widget3.PriceItUpWidgetProvider
import app.widget3.RacesWidgetProvider
import app.widget3.RefreshWidgetProvider
import app.widget3.SimpleRefreshWidgetProvider
import app.widget3.WidgetRowProvider
import app.widget3.WidgetViewProvider

class WidgetManager @Inject constructor() {

    /**
     * Entries are removed only by clear(), after each one has been paused and destroyed.
     */
    private val activeWidgets = ArrayList<Widget>()
    /**
     * A read-only view of the same list rather than a copy, so callers see the results of later
     * loads.
     */
    val widgets: List<Widget> get() = activeWidgets
    /**
     * Counts widgets that received parameters; NoOpWidget entries skip it, so an index can differ
     * from the list position. Example: a featured entry without FeaturedBets followed by a banner
     * fills positions 0 and 1, but the banner gets index 0.
     */
    private var nextIndex = 0

    /**
     * Pauses each widget before destroying it, then empties the list and restarts indexing at 0;
     * on an empty manager it only resets the counter.
     */
    fun clear() {
        activeWidgets.forEach {
            it.pause()
            it.destroy()
        }

        activeWidgets.clear()
        nextIndex = 0
    }

    fun loadWidgets(widgets: List<WidgetModel>, source: GameSource, favouriteIds: List<Long>?) {
        clear()

        // Every branch yields exactly one widget, so the list length always equals the input
        // length.
        widgets.forEach { widgetModel: WidgetModel ->
            activeWidgets += when (ComponentType.from(widgetModel.type)) {
                ComponentType.FEATURED -> {
                    val payload = widgetModel.payload
                    if (payload is FeaturedBets) {
                        val widget = ComponentRegistry.getComponent(WidgetViewProvider::class.java)
                            .widget

                        // When settings has a "sports" entry, that entry is read as a map keyed by
                        // sport id text. The entry for payload.id is merged over name, uri and
                        // seeMoreUrl taken from the payload, and its keys win on clashes. Example:
                        // payload.id 12 with sports {"12": {"name": "X"}} gives name X plus the
                        // payload's uri and seeMoreUrl. A missing id entry leaves only the three
                        // payload values, and with no "sports" entry the settings become empty.
                        widget.setParameters(
                            widgetModel.copy(
                                sportId = payload.id,
                                settings = widgetModel.settings["sports"]
                                    ?.let { settings ->
                                        mapOf(
                                            "name" to payload.name,
                                            "uri" to payload.uri,
                                            "seeMoreUrl" to payload.seeMoreURL
                                        ) + ((settings as Map<String, Any>)[payload.id.toString()] as? Map<String, Any> ?: emptyMap())
                                    }
                                    ?: emptyMap(),
                                cta = payload.cta
                            ) to nextIndex++
                        )

                        widget

                    } else {
                        NoOpWidget()
                    }
                }

                ComponentType.IN_PLAY_WIDGET -> {
                    val widget = ComponentRegistry.getComponent(
                        InPlayWidgetProvider::class.java
                    ).widget

                    widget.setParameters(widgetModel to nextIndex++)
                    widget
                }

                ComponentType.BET_BOOST -> {
                    val widget = ComponentRegistry.getComponent(
                        AccountComponentProvider::class.java
                    ).component

                    widget.setParameters(widgetModel to nextIndex++)
                    widget
                }

                ComponentType.CASINO_SLIDER_COMPONENT,
                ComponentType.VIDEO_GAMES_LIST,
                ComponentType.RECENTLY_PLAYED_GAMES,
                ComponentType.RECOMMENDED_GAMES,
                ComponentType.LIVE_CASINO_GAMES_LIST,
                ComponentType.GAMES_LIST -> {
                    // Mutates the incoming model in place. A PayloadModel payload is converted
                    // with the model type and source value, favourites are flagged when
                    // favouriteIds is given, and the result is mapped. cta is then taken from the
                    // original payload's action. Any other payload passes through untouched.
                    widgetModel.apply {
                        (widgetModel.payload as? PayloadModel)
                            ?.let { payloadModel ->
                                payload = payloadModel.toPayload(
                                    type,
                                    source.value
                                )
                                    .also {
                                        if (favouriteIds != null) {
                                            // Each game is marked favourite exactly when its id is
                                            // in the list, so any flag set earlier is overwritten
                                            // either way.
                                            it.games.forEach { game -> game.isFavourite = favouriteIds.contains(game.id) }
                                        }
                                    }
                                    .let { it.mapPayload() }

                                cta = payloadModel.action

                            }
                    }

                    // The !! makes a null widget from this provider throw NullPointerException.
                    val widget = ComponentRegistry.getComponent(
                        WidgetRowProvider::class.java
                    ).widget!!

                    widget.setParameters(widgetModel to nextIndex++)
                    widget
                }

                ComponentType.BANNER -> {
                    val widget = ComponentRegistry.getComponent(
                        AppComponentProvider::class.java
                    ).component

                    widget.setParameters(widgetModel to nextIndex++)
                    widget
                }

                ComponentType.UPCOMING_RACES -> {
                    val widget = ComponentRegistry.getComponent(
                        RacesWidgetProvider::class.java
                    ).widget

                    widget.setParameters(
                        widgetModel.copy(settings = widgetModel.settings.let {
                            it + ("ids" to (it["events"] as? List<Map<String, Any>>)
                                ?.flatMap { listOfNotNull(it["id"]) }
                                .orEmpty())
                        }.let {
                            it + ("descriptions" to (it["events"] as? List<Map<String, Any>>)
                                ?.flatMap { listOfNotNull(it["description"]) }
                                .orEmpty())
                        }.let {
                            it.filterNot { it.key == "events" }
                        }) to nextIndex++
                    )

                    widget
                }

                ComponentType.LUCKY_DIP -> {
                    val widget = ComponentRegistry.getComponent(
                        SyreVikWidgetProvider::class.java
                    ).widget

                    widget.setParameters(widgetModel to nextIndex++)
                    widget
                }

                ComponentType.PRICE_IT_UP -> {
                    val widget = ComponentRegistry.getComponent(
                        PriceItUpWidgetProvider::class.java
                    ).widget

                    widget.setParameters(widgetModel to nextIndex++)
                    widget
                }

                ComponentType.TRENDING_BETS -> {
                    val widget = ComponentRegistry.getComponent(
                        RefreshWidgetProvider::class.java
                    ).widget

                    widget.setParameters(widgetModel to nextIndex++)
                    widget
                }

                ComponentType.UPSELL -> {
                    val widget =
                        ComponentRegistry.getComponent(SimpleRefreshWidgetProvider::class.java)
                            .widget

                    widget.setParameters(widgetModel to nextIndex++)
                    widget
                }

                else -> {
                    // Logs through the facade at debug level, with the type filling the %s.
                    AppLogger.appLogger.log("Unknown widget type: %s", widgetModel.type)
                    NoOpWidget()
                }
            }
        }
    }

    /**
     * Placeholder that ignores every call while keeping one list entry per model; as an inner
     * class, each instance holds a reference to this manager.
     */
    inner class NoOpWidget : Widget {
        override fun initialize(changed: OnViewWidgetChanged?) {}
        override fun show(renderables: List<Renderable>) {}
        override fun setParameters(p: Pair<WidgetModel, Int>) {}
        override fun pause() {}
        override fun destroy() {}
        override fun setHidden() {}
        override fun changeWidgetRowPosition(id: Int) {}
        override fun update() {}
        override fun refreshItem(renderable: Renderable, position: Int) {}
    }
}
