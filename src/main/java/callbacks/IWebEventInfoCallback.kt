package callbacks

/** The host of the web event-info page, asked to go back to the app's own scoreboard. */
interface IWebEventInfoCallback {
    fun onRefresh()
}
