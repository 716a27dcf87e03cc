/*
 * Starts mobile number verification with a parameterless service call, so the Void? params are not
 * read, and returns the service's Single unchanged.
 */
package account.registration.api

import com.evdavio.apiclient.data.services.account.MobileVerificationApiService
import javax.inject.Inject
import usecase.BaseSingleMapper

class StartMobileVerificationUseCase @Inject constructor(
    val service: MobileVerificationApiService,
) : BaseSingleMapper<Void?, Any>(1) {

    override fun buildSingle(params: Void?): io.reactivex.Single<*> =
        service.startVerificationMobileNumber()
}
