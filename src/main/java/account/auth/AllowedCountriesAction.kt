/*
 * Fetches the list of allowed countries from the auth API as a Single that takes no input.
 */
package account.auth

import usecase.BaseSingleMapper
import com.evdavio.apiclient.data.services.account.AuthApiService
import io.reactivex.Single

class AllowedCountriesAction(private val authApiService: AuthApiService) :
    BaseSingleMapper<Void?, List<String>?>(1) {
    override fun buildSingle(input: Void?): Single<*> {
        return authApiService.getAllowedCountries()
    }
}
