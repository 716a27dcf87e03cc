/*
 * Maps a lobby payload to its domain form. Its games become lobby-sourced games, its banners go
 * through the banner mapper, and missing text fields default to empty strings.
 */
package casino.mapping

import banners.mapping.BannerItemMapper
import com.evdavio.apiclient.data.models.casino.PayloadModel
import com.evdavio.feature.casino.domain.models.GameMapperParameters
import com.evdavio.feature.casino.domain.models.Payload
import parcel.GameSource

/**
 * The payload's own category, label and search-category id, plus the caller's component type and
 * path, form the tracking context for every game. Null games give an empty list.
 */
internal fun PayloadModel.toPayload(componentType: String?, path: String?) = Payload(
    games = games?.toGames(
        GameMapperParameters(
            gameSource = GameSource.LOBBY,
            gameSearchCategoryId = gameSearchCategoryId,
            componentType = componentType,
            category = category,
            label = label,
            path = path
        )
    ) ?: emptyList(),
    banners = BannerItemMapper.toBannerItems(banners = banners),
    label = label ?: "",
    useLargeImages = useLargeImages,
    url = url ?: "",
    direction = direction ?: ""
)
