/*
 * Turns each PnL push model into a dialog model by fetching translated texts, and emits nothing
 * when no texts come back.
 */
package mytransactions

import com.evdavio.mytransactions.PnLPushDialogGateway
import com.evdavio.pgate.data.models.PushGatewayPnLModel
import app.core.factory.Logger2
import kotlinx.coroutines.flow.FlowCollector

class DialogTranslationMapper<T>(
  private val downstream: FlowCollector<Any?>,
  private val gateway: PnLPushDialogGateway,
  ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
          val pams = value as PushGatewayPnLModel
          Logger2.instance.info("PnL getting dialog translations... $pams");
          // The four PnL figures select the texts. A null result skips this value, so downstream
          // can receive fewer items than arrive.
          gateway.repository.getDialogTexts(pams.profitAndLoss,
            pams.winnings, pams.losses, pams.totalStake)?.also {
              downstream.emit(
                PnLPushDialogGateway.PnLPushDialogModel(
                  title = it.title,
                  subtitle = it.subtitle,
                  button = it.button
                )
              )
            }
    }
}
