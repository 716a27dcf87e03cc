// Another version's quick deposit hash setter merged by R8 into MultiCallbackAdapter (casino lobby); this version's
// QuickDepositPresenter has no hash, and nothing in the program creates this kind.
package app.casino.lobby

import com.evdavio.feature.cashier.ui.presenters.QuickDepositPresenter

class MultiCallbackAdapterOtherVersionCases(val target: Any, val kind: Int) : io.reactivex.functions.Function<Any?, Any?> {
    override fun apply(p0: Any): Any? = when (kind) {
        else -> {
            val hash = p0 as String
            (target as QuickDepositPresenter).hash = hash
            hash
        }
    }
}
