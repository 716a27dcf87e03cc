package repository

import com.evdavio.apiclient.data.models.account.customer.CustomerFeelingRequestModel
import uw.v_2

interface PostCustomerFeelingRepository {
    /**
     * The shown implementation emits Loaded on success and Error on failure.
     */
    fun flowStatusBase(params: CustomerFeelingRequestModel): v_2
}
