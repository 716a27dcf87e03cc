/*
 * Presents an upsell widget from the payload held in `widgetModel`. `refresh` turns each payload
 * outcome into an outcome row in the mapper's shared row list, then sorts the rows, subscribes
 * every outcome to price pushes and shows them; with no rows it hides the widget instead. Pushed
 * prices arrive in `onNextModel`, which changes the matching row in place and redraws only that
 * row. `UpsellPayloadCallback` saves a fetched payload into `widgetModel` and calls `refresh`
 * again, and hides the widget on API or network errors. `refresh` does nothing until a view is
 * attached, and it needs `widgetModel` set first.
 */
package app.widgets

import app.adapters.render.MeetingsPresenter
import app.coroutines2.BasePresenter
import app.recycler.Renderable
import app.widget2.EnhancedOutcomeWidgetStreamQuery
import callback.ApiObserver
import com.evdavio.apiclient.data.models.sports.PayloadUpsellComponentModel
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import app.belvevel.ImageOutcomeRow as UpsellBetRow
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import syrevik.widget.UpsellWidget

class UpsellPresenter
constructor(val refreshWidget: EnhancedOutcomeWidgetStreamQuery,
            private val mapper: MeetingsPresenter,
            val outcomeSubscription: PushGatewayOutcomes) : BasePresenter<UpsellWidget>(),
        BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel> {

    private var outcomes: List<Renderable>

    var widgetModel: WidgetModel? = null

    init {
        outcomes = emptyList()
    }

    fun refresh() {
        val widgetView = view ?: return

        // The group id falls back to 0 when there is no model or no sport id, and every row built
        // below gets the same value.
        mapper.groupId = this.widgetModel?.sportId?.toLong() ?: 0L

        val payloadUpsellComponentModel = this.widgetModel?.payload as? PayloadUpsellComponentModel
        // This is the mapper's own list, not a copy. When the payload is missing or of another
        // type it is not cleared, so the rows from the last refresh are shown again.
        val imageOutcomeRowList = mapper.rows

        // Map the payload outcomes to the rows shown by the view
        payloadUpsellComponentModel?.let {
            imageOutcomeRowList.clear()
            for (index in 0 until it.outcomes.size) {
                val imageOutcome = UpsellBetRow(it.sportImg, it.outcomes[index], mapper.groupId)
                imageOutcomeRowList.add(imageOutcome)
            }
        }

        // Until the sort below runs, `outcomes` is this same list, because `sortedWith` is what
        // returns a new one.
        outcomes = imageOutcomeRowList

        if (outcomes.isEmpty()) {
            hideWidget()
            return
        }

        // Sort only when every row is an outcome row
        if (outcomes.firstOrNull { item -> item !is UpsellBetRow } == null) {
            // The comparator casts both items to `UpsellBetRow`, which is why this check must pass
            // first.
            outcomes = outcomes.sortedWith(LegCountComparator())
        }

        // Each call to refresh subscribes every outcome id again, with this presenter as the
        // listener. With no payload, nothing is subscribed.
        for (o in payloadUpsellComponentModel?.outcomes.orEmpty()) {
            outcomeSubscription.subscribeOutcome(this, o.id)
        }

        widgetView.show(outcomes)
    }

    fun hideWidget() {
        view?.setHidden()
    }

    override fun onNextModel(topic: String?, model: PushGatewayOutcomeModel?) {
        val pushGatewayOutcomeModel = model as PushGatewayOutcomeModel?

        if (pushGatewayOutcomeModel != null) {

            val outcomeId = pushGatewayOutcomeModel.outcomeId
            val decimalPrice = pushGatewayOutcomeModel.decimalPrice
            val fractionalPrice = pushGatewayOutcomeModel.formattedPrice

            for ((outcomeIndex, renderable) in outcomes.withIndex()) {
                val outcome = renderable as UpsellBetRow
                // When the pushed model has no formatted price, the method returns before checking
                // any row, so the decimal price is not applied either.
                val price = fractionalPrice ?: return
                // Only the first row with this id is updated. The index given to `refreshItem` is
                // its position in the sorted list.
                if (outcome.outcome.id == outcomeId) {
                    outcome.outcome.price.decimalValue = decimalPrice
                    outcome.outcome.price.displayValue = price
                    val upsellWidget = view ?: return
                    upsellWidget.refreshItem(outcome, outcomeIndex)
                    return
                }
            }
        }
    }


    inner class UpsellPayloadCallback : ApiObserver<Any>() {

        override fun onApiError(e: BvApiException) {
            hideWidget()
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            hideWidget()
        }

        override fun onSuccess(data: Any) {
            // If `widgetModel` is null, the payload is dropped and `refresh` works only with the
            // rows already in the mapper.
            val payload = data as PayloadUpsellComponentModel
            widgetModel?.payload = payload
            refresh()
        }
    }


    // Orders rows by descending length of their joined leg descriptions
    internal class LegCountComparator : Comparator<Renderable> {
        override fun compare(lhs: Renderable, rhs: Renderable): Int {
            // The names are swapped, so `rhs` is compared against `lhs`. For example, `lhs` 5 and
            // `rhs` 12 gives `12.compareTo(5)`, which is greater than 0, so the longer `rhs` comes
            // first.
            val leftLength = (rhs as UpsellBetRow).outcome.legDescriptions.joinToString("").length
            val rightLength = (lhs as UpsellBetRow).outcome.legDescriptions.joinToString("").length

            return leftLength.compareTo(rightLength)
        }
    }
}
