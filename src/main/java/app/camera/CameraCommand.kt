package app.camera

/** A camera operation that is handed to the UI thread and run there (app.tasks3.UiTask kind 0). */
fun interface CameraCommand {
    fun execute()
}
