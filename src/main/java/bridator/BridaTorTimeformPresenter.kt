/*
 * Loads a race overview from a URL, shows it in the attached view, and keeps live price updates
 * flowing for the race's favourite outcomes. A successful load moves the push subscriptions from
 * the previous favourites to the new ones. Each push update goes to the view as a selected-bet
 * update, and detaching cancels the request and unsubscribes every stored favourite. An outcome
 * bus message dismisses the view.
 */
package bridator

import org.greenrobot.eventbus.Subscribe
import app.actions.RaceOverviewListener
import app.coroutines2.BasePresenter
import app.sports.markets.VelderioUseCase
import jalvedor.model.OutcomeBaseMessage
import callback.ApiObserver
import com.evdavio.apiclient.data.models.sports.BridaTorOutcomeModel
import com.evdavio.apiclient.data.models.sports.RaceOverviewDataModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import com.evdavio.apiclient.data.models.sports.RaceOverviewJsonModel
import usecase.BaseSingleMapper

/** A retrofit Response becomes its body (an unsuccessful one a BvApiException); anything else passes through. */
private fun Any?.unwrap(): Any? = this?.let { BaseSingleMapper.responseBody.apply(it) }

/** The race overview that the response body carries. */
private fun Any?.mapToRaceOverview(): RaceOverviewDataModel = (this as RaceOverviewJsonModel).data

public class BridaTorTimeformPresenter(
    private val getRaceOverviewData: VelderioUseCase,
    private val outcomeSubscription: PushGatewayOutcomes,
    val bus: Bus,
) : BasePresenter<RaceOverviewListener>(),
    BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel> {

    /**
     * Favourites of the last successful load, kept so their subscriptions can be dropped on the
     * next load or on detach.
     */
    private val favoriteOutcomes: ArrayList<BridaTorOutcomeModel> = ArrayList()

    /**
     * A null model is ignored; otherwise its id, prices and status go to the view.
     */
    override fun onNextModel(topic: String, model: PushGatewayOutcomeModel?) {
        model?.let {
            val outcome = model as PushGatewayOutcomeModel
            view?.onBetSelected(
                outcome.outcomeId,
                outcome.decimalPrice,
                outcome.formattedPrice,
                outcome.outcomeStatus,
            )
        }
    }

    override fun detach() {
        super.detach()
        getRaceOverviewData.cancel()
        favoriteOutcomes.forEach {
            outcomeSubscription.unSubscribeOutcome(this, it.id)
        }
    }

    public fun loadRaceOverview(timeformUrl: String) {
        view?.showLoading()
        val useCaseSubscriber = RaceOverviewCallback()
        // The body is unwrapped twice, so a Response nested in the first body is unwrapped as well
        // before the race overview is taken out; a non-Response value passes through unchanged.
        getRaceOverviewData.execute(subscriber = useCaseSubscriber,
            func = getRaceOverviewData.velderioApi.getRaceOverviewByUri(timeformUrl)
                .map { it.unwrap() }
                .map { it.unwrap() }
                .map { it.mapToRaceOverview() })
    }

    @Subscribe
    public fun onEvent(message: OutcomeBaseMessage) {
        view?.onDismiss()
    }

    inner class RaceOverviewCallback : ApiObserver<Any>() {
        override fun onApiError(error: BvApiException?) {
            view?.hideLoading()
            // showErrorView needs the view attached because it is dereferenced with !!; a null
            // error shows an empty message.
            view!!.showErrorView(error?.message ?: "")
        }

        /**
         * Same as onApiError, but shows the network error's custom message.
         */
        override fun onNetworkError(error: NetworkConnectionException?) {
            view?.hideLoading()
            view!!.showErrorView(error?.customErrorMessage ?: "")
        }

        /**
         * Old subscriptions are dropped before the list is cleared, or they could no longer be
         * found; each new favourite is then converted, stored and subscribed, and the view gets
         * the stored list.
         */
        override fun onSuccess(value: Any) {
            val model = value as RaceOverviewDataModel
            favoriteOutcomes.forEach {
                outcomeSubscription.unSubscribeOutcome(this@BridaTorTimeformPresenter, it.id)
            }
            favoriteOutcomes.clear()
            model.favorites.forEach {
                val outcome = it.toHorseTimeformOutcomeModel()
                favoriteOutcomes.add(outcome)
                outcomeSubscription.subscribeOutcome(this@BridaTorTimeformPresenter,
                    outcome.id)
            }
            view?.hideErrorView()
            view?.hideLoading()
            view?.onRaceOverviewLoaded(model.sportId, model.timeform, favoriteOutcomes)
        }
    }
}
