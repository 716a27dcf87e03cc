/*
 * An immutable net-deposit summary: deposit, withdrawal and net amounts with their display labels,
 * FAQ texts, an update text and a currency ISO code.
 */
package mytransactions

data class NetDepositEntity(
    val faqButtonLabel: String,
    val faqTitle: String,
    val netDeposits: Double,
    val withdrawals: Double,
    val withdrawalsLabel: String,
    val deposits: Double,
    val depositsLabel: String,
    val update: String,
    val currencyIsoCode: String
)
