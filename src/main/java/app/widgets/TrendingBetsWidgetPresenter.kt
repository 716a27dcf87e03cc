/*
 * Shows one TrendingBetsRow per payload entry and forwards pushed outcome prices to them. loadRows
 * rebuilds mapper.rows, keeps it as rows, subscribes every outcome id of the payload and shows the
 * list, or hides the widget when no rows are built. onNextModel hands each price to the rows in
 * order and refreshes the first one that accepts it. WidgetCallback stores a fetched payload into
 * state and reloads, and hides the widget on API or network errors.
 */
package app.widgets

import app.adapters.render.MeetingsPresenter
import app.belvevel.TrendingBetsRow as TrendingBetRow
import app.coroutines2.BasePresenter
import app.recycler.Renderable
import app.widget2.EnhancedOutcomeWidgetUpdateQuery
import callback.ApiObserver
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import javax.inject.Inject
import syrevik.widget.OutcomesWidget

class TrendingBetsWidgetPresenter @Inject constructor(
    val outcomeSubscription: PushGatewayOutcomes,
    val refreshWidget: EnhancedOutcomeWidgetUpdateQuery,
    private val mapper: MeetingsPresenter
) : BasePresenter<OutcomesWidget>(),
    BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel> {

    var state: WidgetModel? = null

    /**
     * After loadRows, this is the same list object as mapper.rows, not a copy.
     */
    private var rows = arrayListOf<Renderable>()

    override fun onNextModel(topic: String?, model: PushGatewayOutcomeModel?) {
        val payload = model as PushGatewayOutcomeModel?
        val outcomeId = payload?.outcomeId ?: 0L
        val outcomeDecimalPrice = payload?.decimalPrice ?: 0.0
        val outcomeFormattedPrice = payload?.formattedPrice ?: ""

        for (i in 0 until rows.size) {
            // updatePrice runs before isAttached is checked, so prices are stored even while
            // detached. In that case nothing is refreshed and the loop does not stop early.
            if ((rows[i] as TrendingBetRow).updatePrice(
                    outcomeId,
                    outcomeFormattedPrice,
                    outcomeDecimalPrice
                ) && isAttached()
            ) {
                view?.refreshItem(rows[i], i)
                break
            }
        }
    }

    fun hideWidget() = view?.setHidden()

    fun loadRows() {
        view?.let {
            val payload = state?.payload as? List<PayloadContainerModel>
            // This is cleared even when the payload is null, which then leaves no rows and hides
            // the widget.
            mapper.rows.clear()
            payload?.forEach {
                mapper.rows.add(TrendingBetRow(it, null))
            }
            rows = mapper.rows
            if (rows.isEmpty()) {
                hideWidget()
            } else {
                payload?.flatMap { it.outcomes ?: listOf() }?.forEach {
                    outcomeSubscription.subscribeOutcome(
                        this@TrendingBetsWidgetPresenter,
                        it.id
                    )
                }
                it.show(rows)
            }
        }
    }

    inner class WidgetCallback : ApiObserver<Any?>() {
        override fun onSuccess(t: Any) {
            // When state is null the result is dropped, and loadRows then finds no payload and
            // hides the widget.
            state?.payload = t
            loadRows()
        }

        override fun onApiError(e: BvApiException) {
            hideWidget()
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            hideWidget()
        }
    }
}
