package account.details

import banking.BankingStatus
import java.util.Calendar

/**
 * Generic Banking History Data
 */
data class BankingHistoryData(
    val transactionId: String,
    val debit: Float,
    val credit: Float,
    val state: BankingStatus,
    val logoPaymentMethodUrl: String,
    val createdDate: Calendar,
    val ribbonText: String,
)
