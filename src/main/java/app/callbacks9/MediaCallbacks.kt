/*
 * Media playback callbacks where prepared, buffering and progress have empty defaults, so
 * implementers must supply only the other four.
 */
package app.callbacks9

import android.net.Uri

interface MediaCallbacks {

    fun onPrepared() {}

    fun onBuffering() {}

    fun onProgress(streamPosition: Long, streamDuration: Long) {}

    fun onMediaOpened(url: Uri?)

    fun onMediaClosed(url: Uri?)

    fun onStopped()

    fun onMessage(text: String)
}
