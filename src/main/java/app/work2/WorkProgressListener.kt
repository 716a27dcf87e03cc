/*
 * Callback for progress updates, for cancellation of a work spec by id, and for completion.
 */
package app.work2

interface WorkProgressListener {
    fun onWorkCancelled(id: String)

    fun onProgress(progress: WorkProgress)

    fun onFinished()
}
