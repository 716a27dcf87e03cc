/*
 * Declares suspending get, update and confirm calls for personal details; all three return
 * AccountAddress inside ApiResult2, not PersonalDetails.
 */
package accountrepository

import app.result.ApiResult2
import app.result.DomainError
import com.evdavio.apiclient.data.models.account.PersonalDetails
import com.evdavio.feature.account.domain.data.models.AccountAddress

interface PersonalDetailsRepository {
    suspend fun getPersonalDetails(): ApiResult2<AccountAddress, DomainError>
    /**
     * Update takes a loosely typed field map, while confirm takes a typed PersonalDetails.
     */
    suspend fun updatePersonalDetails(personalDetails: Map<String, Any>): ApiResult2<AccountAddress, DomainError>
    suspend fun confirmPersonalDetails(personalDetails: PersonalDetails): ApiResult2<AccountAddress, DomainError>
}
