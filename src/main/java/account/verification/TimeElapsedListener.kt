package account.verification

/** Told when the account-verification banner's action icon is tapped. */
interface TimeElapsedListener {
    fun onActionClick()
}
