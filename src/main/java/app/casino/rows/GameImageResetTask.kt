/*
 * Wraps hiding a game holder's left and right icons in a Callable, so the reset can be handed on
 * and run later.
 */
package app.casino.rows

import android.widget.ImageView
import app.livedata.extensions.makeGone
import com.evdavio.feature.casino.ui.views.recyclerview.holders.GameViewHolder
import java.util.concurrent.Callable

class GameImageResetTask(private val holder: GameViewHolder) : Callable<Unit> {
    override fun call() {
        makeGone(holder.leftIcon)
        makeGone(holder.rightIcon)
    }
}
