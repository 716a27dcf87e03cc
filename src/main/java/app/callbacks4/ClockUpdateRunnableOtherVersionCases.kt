// Another version's cases merged by R8 into ClockUpdateRunnable: clearing a LazyModel and refreshing an OfferListUseCase, neither
// of which is in this version; nothing in the program creates these kinds.
package app.callbacks4

import offers.OfferListUseCase

class ClockUpdateRunnableOtherVersionCases(
    val target: Any, val cases: Int
) : Runnable {
    override fun run() {
        // cases 1 is the clock tick, 0 clears the LazyModel, and any other value refreshes offers.
        when (cases) {
            0 -> with(target as LazyModel) {
                listener = null
                value = null
            }
            else -> (target as OfferListUseCase).refresh()
        }
    }
}
