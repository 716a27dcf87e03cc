/*
 * Starts one push-topic subscription per enabled limit type for an account, each in its own child
 * coroutine of the given scope, so cancelling that scope's job stops them all together. Every push
 * received on a topic, whatever its payload, becomes an emission of that limit type on the view
 * model's limitEvents.
 */
package app.limits

import app.analytics.AnalyticsEvents
import com.evdavio.feature.dratetra.ui.viewmodel.PendingLimitsViewModel
import com.evdavio.pgate.data.models.PushGatewayCoolOffRegulatoryLimitModel
import data.limit.LimitType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.core.factory.Logger2 as Logger

class DrateTraTopicListener(
    private val viewModel: PendingLimitsViewModel,
    private val accountId: String,
) {
    suspend fun flowDrateTraTopic(coroutineScope: CoroutineScope) {
        // Reads enabledLimitTypes once, at call time; a type enabled later gets no listener until
        // this method runs again for a new account id.
        viewModel.enabledLimitTypes.forEach { limitType ->
            Logger.tree.log("Listen for push - ${limitType.name}")
            coroutineScope.launch { ListenTopicPushes(viewModel, accountId, limitType).run() }
        }
    }

    class ListenTopicPushes(
        private val viewModel: PendingLimitsViewModel,
        private val accountId: String,
        private val limitType: LimitType,
    ) {
        suspend fun run() {
            viewModel.drateTraFlowPushGateway.pushGatewayService
                .flowTopic(
                    "/user/%s/%s/dued".format(accountId, limitType.topicFeature),
                    true,
                    PushGatewayCoolOffRegulatoryLimitModel::class.java
                )
                .collect(CoolOffPushCollector(viewModel, limitType))
        }

        class CoolOffPushCollector(
            private val viewModel: PendingLimitsViewModel,
            private val limitType: LimitType,
        ) : FlowCollector<PushGatewayCoolOffRegulatoryLimitModel?> {
            override suspend fun emit(value: PushGatewayCoolOffRegulatoryLimitModel?) {
                value.also {
                    Logger.tree.log("handling push $value")
                    AnalyticsEvents.logBreadcrumb("PendingLimitViewModel: receive push for cool off [ $value ]")
                }
                viewModel.limitEvents.emit(limitType)
            }
        }
    }
}
