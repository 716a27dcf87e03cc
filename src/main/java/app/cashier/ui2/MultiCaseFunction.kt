/*
 * Packs five unrelated actions into one function object, choosing the action by kind and casting
 * both target and the argument to the types that action expects.
 */
package app.cashier.ui2

import android.view.View
import androidx.fragment.app.DialogFragment
import app.search.ui.CasinoSearchFragment2
import app.ui.home.SearchBinding
import com.evdavio.feature.casino.domain.models.SwitchFavouriteGameData
import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter
import com.evdavio.tortavex.SetEnabledStateFunction

// Runs one of several callbacks on target, chosen by kind.
class MultiCaseFunction(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * If target or it does not match the type the chosen kind expects, the cast throws
     * ClassCastException at call time; any kind other than 0 to 3 takes the search-fragment case.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> (target as (GPayEvent2) -> Unit).invoke(GPayEvent2.OnGPay(it as GPayEvent))
        // Returns a new SwitchFavouriteGameData with the flag flipped and ignores it.
        1 -> (target as SwitchFavouriteGameData).run { SwitchFavouriteGameData(gameId, !isFavourite) }
        2 -> {
            val dialogFragment = it as DialogFragment
            (target as SetEnabledStateFunction).invoke()
            dialogFragment.dismiss()
        }
        3 -> (target as PellaDexPresenter).moveToFirstPendingLeg()
        else -> ((target as CasinoSearchFragment2).binding as SearchBinding).trySearchingText.run {
            // it must be a Boolean: true shows the view and false sets it to GONE.
            this.visibility = if (it as Boolean) View.VISIBLE else View.GONE
        }
    }
}
