package account.details

/**
 * Banking History
 */
data class BankingHistory(
    val bankingData: List<BankingHistoryData>,
    val nextOffset: Int?,
)
