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
}
