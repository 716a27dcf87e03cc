package app.casino.lobby

import casino.mapping.SoughtGamesMapper
import com.evdavio.apiclient.data.models.casino.GamesModel
import com.evdavio.feature.casino.domain.models.Component
import parcel.GameSource

/**
 * The games of a lobby [component] that were fetched from its [url], as lobby games that keep the url
 * (callbacks5.ActionCallback kind 2 fills the component's empty games list with them).
 */
class SubscribeAction(val kind: Int, val component: Component, val url: String) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        SoughtGamesMapper().map(p1 as GamesModel, GameSource.LOBBY).also { it.url = url }
}
