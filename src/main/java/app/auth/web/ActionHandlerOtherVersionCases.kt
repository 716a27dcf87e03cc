// Another version's casino ticker video toggle (kind 8: play when the tile is fully visible, stop otherwise; this
// version's CasinoTickerViewHolder calls updateVideoPlayer itself) merged by R8 into ActionHandler; nothing in the program creates this kind.
package app.auth.web

import app.casino.rows.CasinoTickerViewHolder

internal fun actionHandlerOtherVersionCase(target: Any, p1: Any?, kind: Int): Any? {
        when (kind) {
            8 -> {
                // Covers kind 8 and every other unlisted value.
                val booleanValue = p1 as Boolean
                (target as CasinoTickerViewHolder).apply {
                    if (booleanValue) {
                        updateVideoPlayer()
                    } else {
                        // Nothing is stopped when videoPlayer is null.
                        videoPlayer?.stop()
                    }
                }
                return Unit
            }
            else -> throw IllegalStateException("unknown kind")
        }
}
