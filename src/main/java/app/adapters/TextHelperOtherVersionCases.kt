// Another version's push-gateway history response mapping (PushGatewayHistoryService.mapResponse) merged by R8 into
// TextHelper; nothing in the program creates this kind (6). Out of the build (build-tools/excluded.txt).
package app.adapters

import com.evdavio.pgate.data.services.PushGatewayHistoryService

internal object TextHelperOtherVersionCases {
    private fun mapHistory(value: Any?): Any? {
        return PushGatewayHistoryService.mapResponse(value)
    }
}
