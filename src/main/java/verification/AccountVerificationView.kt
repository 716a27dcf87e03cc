package verification

/** What the account-verification banner (TimeElapseController) asks of the screen that shows it. */
interface AccountVerificationView {
    fun onAccountVerificationActionNeeded(isVerificationNeeded: Boolean)

    fun showAccountVerification()

    fun showUpdateAddressDialog()
}
