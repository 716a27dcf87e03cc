/*
 * Maps each signed-in account state to its own PnL push-topic flow, wrapped so that its models
 * become dialog models. FlattenConcatFunction then collects these inner flows one after another.
 */
package mytransactions

import com.evdavio.core.accountmanager.State as State2
import com.evdavio.mytransactions.PnLPushDialogGateway
import com.evdavio.pgate.data.models.PushGatewayPnLModel
import app.core.factory.Logger2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowOfFlows(
  private val source: NestedFlow,
  private val gateway: PnLPushDialogGateway,
  ) : Flow<Flow<Any?>> {
    override suspend fun collect(collector: FlowCollector<Flow<Any?>>) {
    source.collect(SubscribeMapper(collector, gateway))
    }

  private class SubscribeMapper(
    private val downstream: FlowCollector<Flow<Any?>>,
    private val gateway: PnLPushDialogGateway,
    ) : FlowCollector<Any?> {
      override suspend fun emit(value: Any?) {
      val state = value as State2
      // The topic is per account, so id 42 gives /accountdailypnl/42.
      val topic = "/accountdailypnl/" + state.accountInfo.id
      Logger2.instance.debug("PnL subscribing to $topic")
      val flow = gateway.pushGatewayService.flowTopic(topic, true, PushGatewayPnLModel::class.java)
      // Kind 0 selects the dialog-translation path in DialogFlow.
      downstream.emit(DialogFlow(flow, gateway, 0))
      }
  }
}
