// Library internals (Braintree drop-in, Material date picker, jallelor and ixrerex SDK fragments, Airship message
// center) merged by R8 into ViewClickListener2; nothing in the program creates these kinds.
package app.pelladex.ui

import android.view.View
import android.os.Bundle
import com.braintreepayments.api.n2_2
import com.braintreepayments.api.s0_2
import com.jallelor.sdk.super_.case_
import com.ixrerex.defaultui.view.RejectFragment
import com.urbanairship.messagecenter.MessageItemView

class ViewClickListener2LibraryCases(@JvmField val target: Any, @JvmField val variant: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            6 -> {
                val fragment = target as n2_2
                val bundle = Bundle()
                bundle.classLoader = s0_2::class.java.classLoader
                bundle.putString("DROP_IN_EVENT_TYPE", "DISMISS_VAULT_MANAGER")
                // The bundle carries a dismiss event under the drop-in event type key. It reaches
                // the parent fragment manager only while the fragment is added, because
                // parentFragmentManager throws when the fragment has no manager.
                if (fragment.isAdded) {
                    fragment.parentFragmentManager.D0(bundle, "DROP_IN_EVENT_REQUEST_KEY")
                }
            }
            7 -> {
                val picker = target as com.google.android.material.datepicker.u_2
                picker.A.isEnabled = picker.L4().J0()
                picker.y.toggle()
                // n flips between 1 and 0: 1 becomes 0, and any other value, such as 0, becomes 1.
                picker.n = if (picker.n == 1) 0 else 1
                picker.P4(picker.y)
                picker.O4()
            }
            8 -> case_.g0(target as case_, view)
            9 -> RejectFragment.M4(target as RejectFragment, view)
            else -> {
                val itemView = target as MessageItemView
                // h is null-checked, so the tap is ignored when it is null. Otherwise its onClick
                // receives the item view itself, not the clicked view.
                itemView.h?.onClick(itemView)
            }
        }
    }
}
