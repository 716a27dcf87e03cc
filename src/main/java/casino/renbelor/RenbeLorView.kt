package casino.renbelor

import parcel.LobbyType

interface RenbeLorView {

    fun showTitle(title: String)

    fun showImage(gameId: String, lobbyType: LobbyType)

    fun showMessage(message: String)

    fun setTimer(durationMillis: Long)

    fun showLoading()

    fun close()

    fun retry()

    /**
     * resetMinutes arrives as display text, not as a number.
     */
    fun showSummary(successTitle: String, description: String, resetMinutes: String)

    fun hideContent()

    fun onStart()

    fun onStop()

    fun reset()

    /** A game page's step that needs the session token, when the user has none. */
    fun onTokenMissing()

    /** The same step with the session token present. */
    fun onTokenValid()

    fun openDeposit()

    fun onLoginRequired()

    fun showPromotions()
}
