package app.work3

import androidx.work.Logger
import work.Processor
import work.StartStopToken

class StopWorkRunnable(
    val processor: Processor,
    val token: StartStopToken,
    val forceStop: Boolean,
    val startId: Int
) : Runnable {

    override fun run() {
        // forceStop chooses stopForegroundWork over stopWork; both get the same token and startId.
        if (forceStop) {
            processor.stopForegroundWork(token, startId)
        } else {
            processor.stopWork(token, startId)
        }
        // Looks up the logger and its tag; no message is written.
        Logger.get()
        Logger.tagWithPrefix("StopWorkRunnable")
    }

}
