package account.details

/**
 * Banking History
 */
data class BankingHistory(
    val bankingData: List<BankingHistoryData>,
    val nextOffset: Int?,
) {
    /** The transactions, under the name the history presenter reads. */
    val bankingHistory: List<BankingHistoryData> get() = bankingData
}
