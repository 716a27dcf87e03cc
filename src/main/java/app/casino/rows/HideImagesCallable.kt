/*
 * When called, hides a bingo holder's start and end icons, so any Callable runner can do it.
 */
package app.casino.rows

import app.livedata.extensions.makeGone
import com.evdavio.feature.casino.ui.views.recyclerview.holders.BingoGameViewHolder
import java.util.concurrent.Callable

class HideImagesCallable(private val holder: BingoGameViewHolder) : Callable<Unit> {
    override fun call() {
        holder.iconStart.makeGone()
        holder.iconEnd.makeGone()
    }
}
