/*
 * Sends a country id and a map of address fields to the address prefill service's
 * sendSearchResults, and returns that call's Single unchanged.
 */
package account.registration.api

import com.evdavio.apiclient.data.services.account.AddressPrefillService
import usecase.BaseSingleMapper

class AddressPrefillUseCase(private val service: AddressPrefillService) :
    BaseSingleMapper<AddressPrefillUseCase.Params, Any>(1) {

    override fun buildSingle(params: Params): io.reactivex.Single<*> =
        service.sendSearchResults(
            countryId = params.countryId, address = params.address
        )

    data class Params(
        val countryId: Int,
        val address: Map<String, String>
    )
}
