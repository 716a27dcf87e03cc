package app.home.topappbar

/**
 * A numberOfVerificationWarnings of zero hides the account badge; any other value shows its count.
 * balance and funds are held as display strings, not numbers. Badge counts appear only above zero.
 */
data class HomeTopAppBarUiState(
  val balance: String,
  val funds: String,
  val loggedIn: Boolean,
  val hasUnreadMail: Boolean,
  val numberOfVerificationWarnings: Int,
  val showBack: Boolean,
)
