/*
 * Suspending fetch of contact buttons, yielding the list or a DomainError.
 */
package account.sgp.api

import app.content.model.ContactButton
import app.result.ApiResult2
import app.result.DomainError

interface LinksApi {
    suspend fun getLinks(): ApiResult2<List<ContactButton>, DomainError>
}
