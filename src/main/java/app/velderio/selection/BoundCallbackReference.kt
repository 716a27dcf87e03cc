/*
 * Runs one of five callbacks chosen by referenceSwitcher. Each case casts the bound receiver and
 * the single argument to the types it expects, so a mismatched pair throws ClassCastException. The
 * cases post a scroller runnable, route a safer-gambling card to its CTA, show a toast, set a text
 * view's text, or turn a profit-and-loss entity into chart state. Every case returns Unit.
 */
package app.velderio.selection

import android.os.Handler
import androidx.appcompat.widget.AppCompatTextView
import app.chart.model.ChartData
import app.chart.model.DataPoint2
import app.chart.model.Marker
import app.chart.model.ProfitAndLossState
import app.format.formatCurrency
import app.registration.phone.DispatchRunnable
import toast.FeedbackNotifier
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.feature.obrevo.ui.viewmodels.PortalViewModel
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.pelladex.PellaDexScrollerViewHolder
import kotlin.jvm.internal.FunctionReferenceImpl
import mytransactions.ProfitAndLossEntity

// Bound function reference; referenceSwitcher selects which target is invoked on the receiver.
class BoundCallbackReference(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val referenceSwitcher: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  /**
   * Any referenceSwitcher outside 0 to 3 falls into the profit-and-loss branch.
   */
  override fun invoke(p1: Any?): Any? {
    when (referenceSwitcher) {
      0 -> {
        val arg = (p1 as Number).toInt()
        // The runnable is posted rather than run here, so it runs on a later pass of the current
        // thread's looper.
        Handler().post(DispatchRunnable(arg, 1, receiver as PellaDexScrollerViewHolder))
      }
      1 -> {
        val card = p1 as SaferGamblingCard
        (receiver as PortalViewModel).apply {
          // When no CTA matches the card in the current portal cards value, nothing happens.
          PortalViewModel.findCtaByCard(card, portalCardsMutable.value)?.also {
            navigator.processCta(it)
          }
        }
      }
      2 -> {
        val arg = (p1 as Number).toInt()
        (receiver as FeedbackNotifier).showLongToast(arg)
      }
      3 -> {
        val arg = p1 as CharSequence
        (receiver as AppCompatTextView).text = arg
      }
      else -> {
        val entity = p1 as ProfitAndLossEntity
        (receiver as ProfitAndLossState).apply {
          entity.chart?.also { chartEntity ->
            isFilterVisible.value = true
            val chartPoints = chartEntity.dataPoints
            // The filter shows whenever a chart exists, but the chart itself shows only when it
            // has at least one point. An empty list still publishes ChartData with no markers.
            isChartVisible.value = chartPoints.isNotEmpty()
            val markers = chartPoints.map {
              val stake = it.stake
              val profitAndLoss = it.profitAndLoss
              val currencyCode = entity.currencyIsoCode
              DataPoint2(
                it.y,
                Marker(
                    it.dateTime,
                    it.profitAndLossLabel,
                    formatCurrency(profitAndLoss, currencyCode),
                    when {
                      // The sign of profitAndLoss picks the colour and the dot. For example, 12.5
                      // gives green and the positive dot, -3.0 gives red and the negative dot, and
                      // 0.0 gives the secondary colour and no dot.
                      profitAndLoss > 0.0 -> R.color.textColorGreen
                      profitAndLoss < 0.0 -> R.color.textColorRed
                      else -> R.color.textColorSecondary
                    },
                    it.stakeLabel,
                    formatCurrency(stake, currencyCode)
                ),
                when {
                  profitAndLoss > 0.0 -> R.drawable.ic_positive_dot
                  profitAndLoss < 0.0 -> R.drawable.ic_negative_dot
                  else -> null
                }
              )
            }
            selectedFilter.value = ChartData(
                chartEntity.xAxisStartLabel,
                chartEntity.xAxisEndLabel,
                chartEntity.min,
                chartEntity.max,
                ArrayList(markers),
                chartEntity.zeroLineLabel,
                chartEntity.noDataLabel
            )
          }.also {
            // The outer also receives the result of chart?.also, which is null only when the
            // entity has no chart. That case hides the filter and leaves the chart values as they
            // were.
            if (it == null) {
              isFilterVisible.value = false
            }
          }
        }
      }
    }
    return Unit
  }
}
