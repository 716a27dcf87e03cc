// Stand-in for Braintree drop-in's R8-renamed payment-method list screen `n2_2` (field `a`: its list),
// which no registry serves under this name. Never paid: it only shows what it is given.
// Read by: cashier/ui/views/fragments/FragmentChangeObserver.kt.
package com.braintreepayments.api

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

open class n2_2 : Fragment() {
    @JvmField
    var a: RecyclerView? = null
}
