package app.home.topappbar

/**
 * How the top bar shows the balance: the amounts, a "Show balance" button in their place, or nothing.
 */
enum class BalanceVisibility {
    Visible,
    Hidden,
    Unavailable,
}
