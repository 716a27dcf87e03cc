/*
 * Handles a holder's video once it is ready. It marks preparation as done in a flag the caller
 * shares, loops the video, and starts it only if the item is fully visible at that moment.
 */
package app.casino.rows

import android.media.MediaPlayer
import app.livedata.extensions.makeGone
import com.evdavio.feature.casino.ui.views.recyclerview.holders.VideoGameViewHolder
import app.casino.rows3.FullyVisibleAware as VisibilityAwareRenderable
import kotlin.jvm.internal.Ref

class VideoPreparedListener(
    private val prepareCompleted: Ref.BooleanRef,
    private val holder: VideoGameViewHolder
): MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        prepareCompleted.element = true
        mp.isLooping = true
        // Otherwise the video stays prepared but not started, and the poster keeps showing. The
        // alpha animation fades the video in as it starts.
        if ((holder.item as VisibilityAwareRenderable).fullyVisible.value) {
            holder.videoView.animate().alpha(1F)
            holder.videoView.start()
            makeGone(holder.posterView)
        }
    }
}
