/*
 * Sends each new observed value to one of two fragments, chosen by kind. With kind 0 the value is
 * written as text into a CashierGuideFragment's title, and with any other kind it is wrapped in a
 * new o2_2 adapter set on the owner's a, if that is non-null.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.braintreepayments.api.n2_2
import com.braintreepayments.api.o2_2

/**
 * Observer whose reaction to a new value depends on [kind].
 */
internal class FragmentChangeObserver(
    private val owner: Fragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // The casts are not checked against kind: kind 0 requires a CashierGuideFragment owner and
        // String data, and any other kind requires an n2_2 owner and list data.
        when (kind) {
            0 -> {
                (owner as CashierGuideFragment).binding.titleView.text = data as String
            }

            else -> {
                (owner as n2_2).a?.setAdapter(
                    o2_2(
                        owner,
                        data as List<Nothing>
                    )
                )
            }
        }
    }
}
