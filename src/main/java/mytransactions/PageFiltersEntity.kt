/*
 * Groups the filter settings for each page; either section may be null.
 */
package mytransactions

data class PageFiltersEntity(
    val netDeposit: NetDepositFilterEntity?,
    val profitAndLoss: ProfitAndLossFilterEntity?
)
