/*
 * Finishes mobile number verification by sending the number from the params to the verification
 * service and returning that call's Single unchanged.
 */
package account.registration.api

import com.evdavio.apiclient.data.services.account.MobileVerificationApiService
import javax.inject.Inject
import usecase.BaseSingleMapper

class FinishMobileVerificationUseCase @Inject constructor(
    private val service: MobileVerificationApiService,
) : BaseSingleMapper<FinishMobileVerificationUseCase.FinishMobileVerificationParams, Any>(1) {

    override fun buildSingle(params: FinishMobileVerificationParams): io.reactivex.Single<*> =
        service.finishVerificationMobileNumber(params.mobileNumber)

    /**
     * Carries only the mobile number, the single value the service call takes.
     */
    class FinishMobileVerificationParams(
        val mobileNumber: String,
    )
}
