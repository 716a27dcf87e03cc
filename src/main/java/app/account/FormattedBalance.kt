package app.account

/**
 * Balance amounts already formatted as text.
 */
data class FormattedBalance(
    val balance: String = "",
    val promotionalBalance: String = ""
)
