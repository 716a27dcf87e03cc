/*
 * Turns a casino payload into its presenter model, mapping its games to rows and its banners
 * through the banner mapper.
 */
package app.casino.mapping

import app.casino.rows3.BaseGameRow
import app.casino2.PayloadPresenterModel
import com.evdavio.feature.banners.domain.models.mapToPresentationModel
import com.evdavio.feature.casino.domain.models.Payload

fun Payload.mapPayload(): PayloadPresenterModel {
    val games = this.games.map { game ->
        game.mapGame()
    }
    // The payload's large-image flag is copied onto every mapped game before the games are wrapped
    // in rows.
    games.forEach { game ->
        game.useLargeImage = useLargeImages
    }
    return PayloadPresenterModel(
        games = ArrayList(games.map { BaseGameRow(it) }),
        banners = banners.mapToPresentationModel(),
        label = label,
        useLargeImages = useLargeImages,
        url = url,
        direction = direction,
    )
}
