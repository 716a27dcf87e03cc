package app.widget2

import com.evdavio.apiclient.data.models.inplay.overview.MarketsSuspensionResultModelWithStatus
import com.evdavio.apiclient.data.models.inplay.overview.OverviewModelWithStatus
import com.evdavio.core.api.models.BvApiException
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel
import overview.mapping.toOverviewModel
import retrofit2.Response

/** The in-play widget's overview answer. */
typealias HomeOverviewApiModel = Response<OverviewModelWithStatus>

/** The market-suspension descriptions answer. */
typealias MarketSuspensionsDescriptionAndIllustrations = Response<MarketsSuspensionResultModelWithStatus>

/** The overview of a successful answer (empty when it has no result); an unsuccessful answer throws its status. */
class HomeOverviewResponse(answer: HomeOverviewApiModel) {
    val overview: OverviewModel =
        if (answer.isSuccessful) answer.body()?.result?.toOverviewModel() ?: OverviewModel()
        else throw BvApiException(answer.code())
}
