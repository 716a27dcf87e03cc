package overview.mapping

import com.evdavio.apiclient.data.models.inplay.overview.OverviewResultModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel

/** The overview response's mapping ([toOverviewModel]) under the name the merged callbacks call. */
object OverviewMapper {
    @JvmStatic
    fun toModel(result: OverviewResultModel): OverviewModel = result.toOverviewModel()
}
