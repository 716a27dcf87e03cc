package pushapi

import app.receipt.BetReceiptSummaryViewModel

/** What the bet-receipt summary takes from the view-model component. */
interface PushNotificationsDependencies {
    fun pushNotificationsViewModelFactory(): BetReceiptSummaryViewModel.Factory
}
