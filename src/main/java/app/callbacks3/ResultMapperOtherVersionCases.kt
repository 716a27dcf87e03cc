// Another version's push-gateway history mapping (PushGatewayHistoryService.toHistoryItem) merged by R8 into ResultMapper;
// nothing in the program creates this kind (5). Out of the build (build-tools/excluded.txt).
package app.callbacks3

import com.evdavio.pgate.data.models.PushGatewayHistoryModel
import com.evdavio.pgate.data.services.PushGatewayHistoryService

internal fun ResultMapper.otherVersionCase(input: Any?): Any? = when (kind) {
        5 -> PushGatewayHistoryService.toHistoryItem(input as PushGatewayHistoryModel)
        else -> throw IllegalStateException("unknown kind")
}
