/*
 * Api query for a brand's in-play home overview: homeOverview fetches the model for the fixed
 * brandId and an optional overviewId, and actions supplies the function that wraps that model in a
 * HomeOverviewResponse.
 */
package app.widget2

import com.evdavio.apiclient.data.services.widget.InPlayWidgetApiService
import io.reactivex.Single
import requests.ApiQuery
import io.reactivex.functions.Function as c_2
import callback.ApiObserver

class InPlayWidgetQuery(
    val service: InPlayWidgetApiService,
    val brandId: String,
) : ApiQuery<InPlayWidgetQuery.HomeOverviewParams>() {

    class HomeOverviewParams(val overviewId: String?)

    /**
     * params is unused, since the description request takes no arguments.
     */
    override fun marketSuspensionsDescription(params: HomeOverviewParams): Single<MarketSuspensionsDescriptionAndIllustrations> {
        return service.getMarketSuspensionsDescription()
    }

    override fun homeOverview(params: HomeOverviewParams): Single<HomeOverviewApiModel> {
        val overviewId = params.overviewId
        return service.getHomeOverview(brandId, overviewId)
    }

    /**
     * Wraps each fetched overview, unchanged, in a HomeOverviewResponse.
     */
    override fun actions(params: HomeOverviewParams): c_2<HomeOverviewApiModel, HomeOverviewResponse> {
        return c_2 { overview -> HomeOverviewResponse(overview) }
    }

    /** Runs the query for the brand's whole in-play overview. */
    fun execute(observer: ApiObserver<*>) = execute(observer, HomeOverviewParams(null))
}
