// Library internals (media3: the player control view's progress update, an exoplayer source's flag) merged by R8
// into UiTask; nothing in the program creates these kinds (3 and 7). Stays out of the build (build-tools/excluded.txt).
package app.tasks3

import androidx.media3.exoplayer.source.k_2
import playback.PlaybackController

internal fun libraryCase(target: Any?, kind: Int) {
        when (kind) {
            3 -> {
                (target as PlaybackController).update()
            }
            7 -> {
                (target as k_2).G = true
            }
        }
}
