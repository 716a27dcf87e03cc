/*
 * A callable for Completable.fromCallable. Type 0 clears all games through the repository's game
 * DAO, and any other type hides a ticker row's icons. The context must match the type, or the cast
 * throws.
 */
package app.casino

import app.livedata.extensions.makeGone
import app.casino.rows.CasinoTickerViewHolder
import java.util.concurrent.Callable

class CacheClearTask(private val context: Any, private val type: Int) : Callable<Any> {

    override fun call(): Any {
        when (type) {
            0 -> {
                (context as CasinoRepositoryImpl).casinoDatabase.gameDao().clearAll()
            }

            // hides both ticker icons of the row
            else -> {
                val view = context as CasinoTickerViewHolder
                view.iconStart.makeGone()
                view.iconEnd.makeGone()
            }

        }
        // The value is not used by Completable.fromCallable.
        return Unit
    }
}
