// kotlinc: another version's mappers (cashier.MappingHelper to SelectedOdd, stakes.BetslipStakeMapper); nothing in the
// program creates these kinds. Moved here whole and unchanged from CallbackAdapter.apply(p0); this file stays out of the build.
package app.listeners2

import cashier.MappingHelper
import elrevia.SelectedOdd
import stakes.BetslipStakeMapper
import io.reactivex.ObservableSource as StreamSource

internal fun CallbackAdapter.otherVersionCase(p0: Any): Any {
        when (kind) {
            3 -> {
                return (owner as MappingHelper).invoke(p0) as SelectedOdd
            }
            8 -> {
                return (owner as BetslipStakeMapper).invoke(p0) as StreamSource<*>
            }
            else -> throw IllegalStateException("unknown kind")
        }
}
