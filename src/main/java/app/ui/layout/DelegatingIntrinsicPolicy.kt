/*
 * Implements l0_2 by forwarding each of a, b, c and d to whichever l0_2 delegateState holds at
 * call time, so assigning a new value swaps the behaviour without replacing this object.
 */
package app.ui.layout

import C0.Y0_2
import C0.c_2
import K1.f_2
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.unit.a_2
import d0.l0_2
import d0.y_2

class DelegatingIntrinsicPolicy(delegate: l0_2) : l0_2 {

    /**
     * With no argument the initial delegate is y_2(0).
     */
    constructor() : this(y_2(0))

    val delegateState: ParcelableSnapshotMutableState<l0_2> = Y0_2.f(delegate, c_2.b)

    override fun a(scope: a_2, measurable: f_2): Int {
        return delegateState.value.a(scope, measurable)
    }

    override fun b(scope: a_2): Int {
        return delegateState.value.b(scope)
    }

    override fun c(scope: a_2, measurable: f_2): Int {
        return delegateState.value.c(scope, measurable)
    }

    override fun d(scope: a_2): Int {
        return delegateState.value.d(scope)
    }
}
