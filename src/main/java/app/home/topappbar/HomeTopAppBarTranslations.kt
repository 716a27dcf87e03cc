/*
 * Holds the top app bar's display strings, defaulting to English text.
 */
package app.home.topappbar

data class HomeTopAppBarTranslations(
    val deposit: String = "Deposit",
    val showBalance: String = "Show balance",
    val logIn: String = "Log in",
    val signUp: String = "Sign up",
)
