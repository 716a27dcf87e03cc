/*
 * Subscribes to a push gateway topic for one bet receipt and maps its payloads through
 * CtcReceiptMappingFlow.
 */
package app.push.provider

import app.analytics.catchAndLogAsNonFatal
import com.evdavio.core.api.Config
import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.feature.renbelor.core.data.models.CyteVel
import torravia.TorraViaModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CtcRepositoryImpl @Inject constructor(private val pushGatewayService: PushGatewayService) : BetReceiptRepository {

    override fun flowBetReceiptPushes(receiptId: String): Flow<TorraViaModel> {
        // The topic joins the receipt id and the API language. For example, id "abc" with language
        // "en" gives "/ctc/bet-receipt/abc/en".
        val topic = "/ctc/bet-receipt/$receiptId/${Config.clientData.apiLanguage}"
        // Mapping wraps the raw flow first, so catchAndLogAsNonFatal also covers failures thrown
        // while mapping.
        return pushGatewayService.flowTopic(topic, true, CyteVel::class.java)
            .let(::CtcReceiptMappingFlow)
            .catchAndLogAsNonFatal()
    }
}
