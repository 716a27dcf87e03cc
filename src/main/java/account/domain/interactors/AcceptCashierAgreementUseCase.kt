/*
 * Calls the cashier agreement endpoint inside requestResult and converts the response with
 * ApiResultMapper, using an empty mapping block.
 */
package account.domain.interactors

import app.result.ApiResultMapper
import com.evdavio.core.api.extensions.requestResult
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import javax.inject.Inject

class AcceptCashierAgreementUseCase @Inject constructor(
    private val service: CashierApiService
) {
   /**
    * The trailing lambda is empty, so it yields Unit for whatever it is given.
    */
   suspend operator fun invoke() = ApiResultMapper.fromApiResponse(
        requestResult {
            service.acceptCashierAgreement()
        }) { }
}
