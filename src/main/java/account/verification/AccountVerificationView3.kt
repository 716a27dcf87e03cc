package account.verification

/**
 * Lets a presenter drive an account verification screen, including an address-update dialog and an
 * action-needed flag.
 */
interface AccountVerificationView3 {
    fun showAccountVerification()
    fun showUpdateAddressDialog()
    fun onAccountVerificationActionNeeded(actionNeeded: Boolean)
}
