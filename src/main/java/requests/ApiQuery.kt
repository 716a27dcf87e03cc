package requests

import app.widget2.HomeOverviewApiModel
import app.widget2.HomeOverviewResponse
import app.widget2.MarketSuspensionsDescriptionAndIllustrations
import callback.ApiObserver
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import overview.mapping.mapMarketSuspensionDescriptions

/**
 * A widget's overview request: the overview and the market-suspension descriptions are fetched together,
 * [actions] maps the overview answer, and the observer gets the overview with the descriptions by sport on the
 * main thread. An unsuccessful overview answer reaches the observer as an API error. [cancel] drops the running requests.
 */
abstract class ApiQuery<P> {
    private val disposables = CompositeDisposable()

    abstract fun marketSuspensionsDescription(params: P): Single<MarketSuspensionsDescriptionAndIllustrations>

    abstract fun homeOverview(params: P): Single<HomeOverviewApiModel>

    abstract fun actions(params: P): Function<HomeOverviewApiModel, HomeOverviewResponse>

    @Suppress("UNCHECKED_CAST")
    fun execute(observer: ApiObserver<*>, params: P) {
        disposables.add(Single.zip(
            homeOverview(params).map(actions(params)),
            marketSuspensionsDescription(params),
            BiFunction<HomeOverviewResponse, MarketSuspensionsDescriptionAndIllustrations, OverviewModel> { response, suspensions ->
                // Missing descriptions leave the overview's empty map.
                response.overview.also { model ->
                    suspensions.body()?.result?.let { model.suspensionDescriptions = it.sportSuspensionReasons.mapMarketSuspensionDescriptions() }
                }
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(observer as ApiObserver<OverviewModel>))
    }

    fun cancel() = disposables.clear()
}
