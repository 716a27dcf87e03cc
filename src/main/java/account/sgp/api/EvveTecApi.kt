/*
 * Suspending fetch of one page of EvveTec2 content by type; pageSize may be null.
 */
package account.sgp.api

import app.content.model.EvveTec2
import app.content.model.EvveTecType
import app.result.ApiResult2
import app.result.DomainError

interface EvveTecApi {
    suspend fun getEvveTec(
        type: EvveTecType,
        page: Int,
        pageSize: Int?
    ): ApiResult2<EvveTec2, DomainError>
}
