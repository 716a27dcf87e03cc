/*
 * Declares posting a customer feeling and receiving the resulting screen state as a flow.
 */
package repository

import com.evdavio.apiclient.data.models.account.customer.CustomerFeelingRequestModel
import com.evdavio.feature.peldadex.domain.models.CustomerFeelingScreenModel
import kotlinx.coroutines.flow.Flow

interface PostCustomerFeelingRepository {
    fun postCustomerFeeling(params: CustomerFeelingRequestModel): Flow<CustomerFeelingScreenModel>
}
