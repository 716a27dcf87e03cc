// Library internals merged by R8 into MultiCallbackAdapter (casino lobby): the Braintree drop-in result callback and an SDK
// callback of com.jallelor.sdk; nothing in the program creates these kinds.
package app.casino.lobby

import com.braintreepayments.api.DropInActivity
import com.braintreepayments.api.K0_2
import com.braintreepayments.api.L0_2
import com.braintreepayments.api.r0_2
import com.jallelor.sdk.super_.byte_
import com.jallelor.sdk.super_.case_
import com.jallelor.sdk.utils.char_

class MultiCallbackAdapterLibraryCases(val target: Any, val kind: Int) : L0_2, char_.new_<Any?> {

    override fun a(result: K0_2?, error: Exception?) {
        val activity = target as DropInActivity
        // A non-null result wins, and error is handled only when result is null.
        if (result != null) {
            activity.c0(result)
        } else {
            activity.c.a.b(r0_2(activity))
            activity.f0(error)
        }
    }

    override fun call(p0: Any?) =
        case_.c0(target as case_, p0 as byte_)
}
