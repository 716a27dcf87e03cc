/*
 * Holds fixed sample data. One top bar state is logged in, with filled amounts and one warning.
 * The other is logged out, with empty strings and no warnings. It also holds English action
 * labels.
 */
package app.home.topappbar

object HomeTopBarConstants {
  val balanceDisplay = HomeTopAppBarUiState(
    balance = "£1111.00",
    funds = "$1111.00",
    loggedIn = true,
    hasUnreadMail = true,
    numberOfVerificationWarnings = 1,
    showBack = true,
  )

  val balanceFormats = HomeTopAppBarUiState(
    balance = "",
    funds = "",
    loggedIn = false,
    hasUnreadMail = false,
    numberOfVerificationWarnings = 0,
    showBack = false,
  )

  val translations = HomeTopAppBarTranslations(
    deposit = "Deposit",
    logIn = "Log in",
    signUp = "Sign up",
  )
}
