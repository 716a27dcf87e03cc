package rdl

import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.rdl.ConfirmationPush
import com.evdavio.rdl.DepositLimitRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FeatureFlaggedUseCase @Inject constructor(
    val repository: DepositLimitRepository,
    val featureFlag: FeatureFlag
) {
    /**
     * While the net deposit limit flag is on: for each unconfirmed push on the user's topic, the
     * calculation-change dialog's content fetched from the cashier.
     */
    fun depositLimitCalculationChangePresentationDtoFlow(userId: String): Flow<RDLCalculationChange> {
        if (!featureFlag.isEnabled("AD_9678_NET_DEPOSIT_LIMIT")) return emptyFlow()
        val pushes = repository.pushGatewayService.flowTopic(ConfirmationPush.topic(userId), type = ConfirmationPush::class.java)
        val contents = SwitchingFlow2(ConfirmationFlow(pushes), repository, 0)
        return flow { contents.collect(MapCollector(this)) }
    }
}
