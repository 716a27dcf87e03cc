// kotlinc: library internals (Braintree drop-in) merged by R8 into CallbackAdapter; nothing in the program creates or calls these (onFiltersLoaded).
// Moved here whole and unchanged from CallbackAdapter; this file stays out of the build.
package app.cashier

import com.braintreepayments.api.DropInActivity
import com.braintreepayments.api.r0_2


    /**
     * A non-null list is stored before the follow-up task is posted; otherwise only the exception
     * is forwarded.
     */
    fun onFiltersLoaded(list: ArrayList<*>?, exception: Exception?) {
        if (list != null) {
            (target as DropInActivity).a.p.setValue(list)
            (target as DropInActivity).c.a.b(r0_2(target as DropInActivity))
        } else {
            (target as DropInActivity).f0(exception)
        }
    }
