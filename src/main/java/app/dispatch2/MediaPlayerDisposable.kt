package app.dispatch2

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult

internal class MediaPlayerDisposable(private val player: MediaPlayer) : DisposableEffectResult {
    /**
     * Runs when syreVikContent leaves composition, so playback stops with the screen.
     */
    override fun dispose() {
        player.stop()
        player.release()
    }
}
