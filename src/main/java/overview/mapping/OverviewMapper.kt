/*
 * Converts API overview models into domain models. Suspension descriptions are converted per map
 * key. An overview result becomes an OverviewModel whose sport list keeps only the sports that
 * have market types.
 */
package overview.mapping

import com.evdavio.apiclient.data.models.inplay.overview.MarketSuspensionDescriptionModel
import com.evdavio.apiclient.data.models.inplay.overview.OverviewResultModel
import com.evdavio.feature.velderio.domain.models.overview.MarketSuspensionDescription
import com.evdavio.feature.velderio.domain.models.overview.OverviewFullSportModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewSimpleSportModel

/**
 * Keys are kept unchanged. Each value iterable becomes a list, in iteration order, of
 * type/description pairs, and an empty map yields an empty map.
 */
fun Map<String, Iterable<MarketSuspensionDescriptionModel>>.mapMarketSuspensionDescriptions(): Map<String, List<MarketSuspensionDescription>> {
    return mapValues { entry ->
        entry.value.map { marketSuspensionDescriptionModel ->
            MarketSuspensionDescription(
                type = marketSuspensionDescriptionModel.type,
                description = marketSuspensionDescriptionModel.description,
            )
        }
    }
}

/**
 * Sports whose marketTypes are null or empty are dropped before mapping, so three sports where one
 * has null marketTypes yield two full sport models. Slider elements keep only their id,
 * description and type.
 */
fun OverviewResultModel.toOverviewModel() =
    OverviewModel(
        pgatePath,
        totalEvents,
        streamableEvents,
        sliderElements.map { OverviewSimpleSportModel(it.id, it.description, it.type) },
        sports.filter { it.marketTypes.isNullOrEmpty().not() }
            .map {
                // Null competitions and marketTypes become empty lists, so the domain model
                // carries no nulls for either field.
                OverviewFullSportModel(
                    sportId = it.sportId,
                    epSportId = it.epSportId,
                    description = it.description,
                    position = it.position,
                    eventsIncrease = it.eventsIncrease,
                    numberOfEventsToShow = it.numberOfEventsToShow,
                    isVirtualEsport = it.isVirtualEsport,
                    hasInplayEvents = it.hasInplayEvents,
                    hasUpcomingEvents = it.hasUpcomingEvents,
                    competitions = it.competitions ?: listOf(),
                    marketTypes = it.marketTypes ?: listOf(),
                )
            }
    )
