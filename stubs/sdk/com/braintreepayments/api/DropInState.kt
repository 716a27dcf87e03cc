// Stand-in for the Braintree drop-in screen's state holder (field `a` of DropInActivity), which no registry
// serves: the loaded payment methods (`q`), the vaulted ones (`p`) and the last error (`s`) as LiveData. Never paid.
// Set by: app/currency2/MultiCallbackAdapter.kt, app/cashier/CallbackAdapter.kt, app/callbacks4/CallbackAdapter.kt.
package com.braintreepayments.api

import androidx.lifecycle.MutableLiveData

class DropInState {
    @JvmField
    val q = MutableLiveData<Any?>()

    /** The vaulted payment methods. */
    @JvmField
    val p = MutableLiveData<Any?>()

    @JvmField
    val s = MutableLiveData<Any?>()
}
