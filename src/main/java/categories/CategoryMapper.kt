package categories

import banners.mapping.BannerItemMapper
import casino.mapping.toGames
import com.evdavio.apiclient.data.enums.ComponentType
import com.evdavio.apiclient.data.models.casino.ComponentModel
import com.evdavio.feature.casino.domain.models.Component
import com.evdavio.feature.casino.domain.models.GameMapperParameters
import com.evdavio.feature.casino.domain.models.Payload
import parcel.GameSource

/**
 * Maps the components of one lobby category to domain components; each game is tagged with its
 * component for launch tracking, and the category url is the tracking path.
 */
class CategoryMapper(val categoryUrl: String, val kind: Int) {
    operator fun invoke(components: List<ComponentModel>): List<Component> = components.map { model ->
        val payload = model.payload
        Component(
            model.id,
            payload?.let {
                val parameters = GameMapperParameters(
                    GameSource.LOBBY, it.gameSearchCategoryId, model.type, it.category, it.label, categoryUrl
                )
                Payload(
                    (it.games ?: emptyList()).toGames(parameters),
                    BannerItemMapper.toBannerItems(it.banners),
                    it.label ?: "",
                    it.useLargeImages,
                    it.url ?: "",
                    it.direction ?: "",
                    it.category
                )
            },
            ComponentType.from(model.type.orEmpty())
        )
    }
}
