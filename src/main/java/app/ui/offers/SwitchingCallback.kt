/*
 * Dispatches one untyped callback three ways by kind: it hands a list element picked by index to a
 * consumer, adds a leg to a presenter from a string map, or registers two routes on a navigation
 * graph. What target, extra and the invoke argument hold depends on kind, and all of them are cast
 * unchecked.
 */
package app.ui.offers

import androidx.compose.runtime.MutableState
import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter
import com.evdavio.raf.v2.ui.NavDestinationContent
import com.evdavio.raf.v2.ui.TitleUpdateContent
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

// kind selects the callback: indexed list pick, bet builder update, or navigation graph setup.
class SwitchingCallback(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : Function1<Any?, Unit> {
    override operator fun invoke(index: Any?) {
        when (this.kind) {
            0 -> {
                val i = index as Int
                // Out-of-range indexes return without effect: with a three-item list, -1 or 3 call
                // nothing, while 2 passes the last element.
                if (i < 0) return
                val list = this.target as List<*>
                if (i >= list.size) return
                (this.extra as (Any?) -> Unit).invoke(list[i])
            }
            // The invoke argument is not used here; every call passes the same extra map to
            // addLeg.
            1 -> {
                (this.target as PellaDexPresenter).addLeg(this.extra as Map<String, String>)
            }
            else -> {
                // Here the argument is the NavGraphBuilder, and both routes get the same
                // MutableState, so a change made on one destination is seen on the other.
                val builder = index as NavGraphBuilder
                val state = this.extra as MutableState<String>
                val controller = this.target as NavHostController
                builder.composable("launch") { NavDestinationContent(controller, state) }
                builder.composable("referral-list") { TitleUpdateContent(state) }
            }
        }
    }
}
