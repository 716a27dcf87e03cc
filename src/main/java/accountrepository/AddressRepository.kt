/*
 * Declares suspending calls to fetch and update the account address; both yield ApiResult2 holding
 * AccountAddress or DomainError.
 */
package accountrepository

import app.result.ApiResult2
import app.result.DomainError
import com.evdavio.feature.account.domain.data.models.AccountAddress

interface AddressRepository {
    suspend fun getAddress(): ApiResult2<AccountAddress, DomainError>
    suspend fun updateAddress(address: Map<String, Any>): ApiResult2<AccountAddress, DomainError>
}
