package app.refresh

/** A repeating refresh that is stopped from the UI thread (app.tasks3.UiTask kind 10). */
fun interface RefreshScheduler {
    fun stop()
}
