/*
 * Suspending fetches of a string translation map and the portal card list, with failures coming
 * back as DomainError.
 */
package account.sgp.api

import app.content.model.PortalCard
import app.result.ApiResult2
import app.result.DomainError

interface PortalCardsApi {
    suspend fun getTranslations(): ApiResult2<Map<String, String>, DomainError>
    suspend fun getPortalCards(): ApiResult2<List<PortalCard>, DomainError>
}
