/*
 * Builds the game-URL request body by copying each tracking field from the domain input onto a
 * newly created request model.
 */
package casino.mapping

import com.evdavio.apiclient.data.models.casino.GameUrlRequestModel
import com.evdavio.apiclient.data.models.casino.TrackingTagModel
import com.evdavio.commons.presentation.views.custom.Mapper
import com.evdavio.feature.casino.domain.models.GetGameUrlInput

class GameUrlRequestMapper : Mapper<GetGameUrlInput, GameUrlRequestModel> {

    override fun transform(input: GetGameUrlInput): GameUrlRequestModel = GameUrlRequestModel().apply {
        path = input.trackingData.path
        componentType = input.trackingData.componentType
        label = input.trackingData.label
        gameSearchCategoryId = input.trackingData.gameSearchCategoryId
        category = input.trackingData.category
        searchQuery = input.trackingData.query
        offerId = input.trackingData.offerId
        bannerId = input.trackingData.bannerId
        // Filter groups and tags are rebuilt as mutable ArrayLists of id/title tag models, keeping
        // their order. A null source list stays null rather than becoming empty, so the request
        // keeps that distinction.
        filterGroups = input.trackingData.filterGroups?.map { TrackingTagModel(it.id, it.title) }?.let { ArrayList<TrackingTagModel>(it) }
        filterTags = input.trackingData.filterTags?.map { TrackingTagModel(it.id, it.title) }?.let { ArrayList<TrackingTagModel>(it) }
        lobby = input.trackingData.lobby
    }
}
