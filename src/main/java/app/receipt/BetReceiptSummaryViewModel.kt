/*
 * Exposes the codes for one receipt as a StateFlow, with the receipt key supplied by the assisted
 * factory at creation. The repository flow is collected eagerly in the view model scope, so
 * collection starts at once and stops when the view model is cleared. The value stays null until
 * the first emission.
 */
package app.receipt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import renbelor.repository2.CodeRepositoryApi
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class BetReceiptSummaryViewModel @AssistedInject constructor(
    @Assisted receiptVoucherKey: String?,
    betReceiptSummaryFlowUseCase: CodeRepositoryApi
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            receiptVoucherKey: String?
        ): BetReceiptSummaryViewModel
    }

    val summaryFlow = betReceiptSummaryFlowUseCase
        .observeCodes(receiptId = receiptVoucherKey)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )
}
