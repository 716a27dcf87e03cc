/*
 * Does the same reset for a video game holder: calling it hides the holder's left and right icons
 * and returns Unit.
 */
package app.casino.rows

import android.widget.ImageView
import app.livedata.extensions.makeGone
import com.evdavio.feature.casino.ui.views.recyclerview.holders.VideoGameViewHolder
import java.util.concurrent.Callable

class VideoImageResetTask(private val holder: VideoGameViewHolder) :
    Callable<Unit> {
    override fun call() {
        makeGone(holder.leftIcon)
        makeGone(holder.rightIcon)
    }
}
