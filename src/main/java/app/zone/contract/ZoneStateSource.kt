/*
 * Declares a view-model factory provider that also exposes a BetReceiptSummaryViewModel factory.
 */
package app.zone.contract

import app.receipt.BetReceiptSummaryViewModel
import app.session2.ViewModelFactoryProvider

/**
 * Provides [BetReceiptSummaryViewModel.Factory].
 */
interface ZoneStateSource : ViewModelFactoryProvider {
    val getState3: BetReceiptSummaryViewModel.Factory
}
