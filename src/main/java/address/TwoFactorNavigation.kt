package address

/**
 * A two-factor screen's presenter that a logout hands control back to: LogoutCallback calls it
 * when the logout has ended, whether the server accepted it or not, and the screen is closed.
 */
interface TwoFactorNavigation {
    fun onLogoutFinished()
}
