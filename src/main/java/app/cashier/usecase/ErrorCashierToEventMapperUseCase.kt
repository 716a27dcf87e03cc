/*
 * Turns a cashier URL failure into a navigation action by asking the API to translate the failing
 * URL into user-facing error text.
 */
package app.cashier.usecase

import app.cashier.options.Navigation
import com.evdavio.apiclient.data.models.account.cashier.TranslateCashierErrorRequest
import com.evdavio.core.api.extensions.ApiResponse
import com.evdavio.core.api.extensions.requestResult
import com.evdavio.feature.account.domain.events.UrlFailureEvent
import com.evdavio.feature.cashier.R
import com.evdavio.feature.cashier.domain.data.api.CashierApiService

class ErrorCashierToEventMapperUseCase(private val service: CashierApiService) {
    /**
     * Any result other than Success falls back to a generic not-available string resource; both
     * branches build a Navigation, so neither returns null.
     */
    suspend operator fun invoke(event: UrlFailureEvent): Navigation? =
        when (val result = requestResult { service.translateCashierError(TranslateCashierErrorRequest(event.url)) }) {
            is ApiResponse.Success -> Navigation.ShowMessage(result.success.errorText)
            else -> Navigation.ShowTextRes(R.string.not_available_text_dialog)
        }

}
