/*
 * Single suspending fetch of PortalSupportCards, with failures reported as DomainError.
 */
package account.sgp.api

import com.evdavio.apiclient.data.models.account.sgp.PortalSupportCards
import app.result.ApiResult2
import app.result.DomainError

interface PortalSupportCardsApi {
    suspend fun getPortalSupportCards(): ApiResult2<PortalSupportCards, DomainError>
}
