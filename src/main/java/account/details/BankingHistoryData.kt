package account.details

import java.util.Calendar

/**
 * Generic Banking History Data
 */
data class BankingHistoryData(
    val transactionId: String,
    val debit: Float,
    val credit: Float,
    val state: DialogResultListener,
    val logoPaymentMethodUrl: String,
    val createdDate: Calendar,
    val ribbonText: String,
)
