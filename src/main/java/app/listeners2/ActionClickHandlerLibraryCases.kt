// kotlinc: library internals (Braintree drop-in) merged by R8 into ActionClickHandler; nothing in the program creates these kinds.
// Moved here whole and unchanged from ActionClickHandler; this file stays out of the build.
package app.listeners2

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.braintreepayments.api.Q1_2
import com.braintreepayments.api.s0_2

            6 -> {
                val fragment: Fragment = target as Q1_2
                val bundle = Bundle()
                // The class loader lets parcelable values in the bundle be read with s0_2's
                // classes.
                bundle.classLoader = s0_2::class.java.classLoader
                bundle.putString("DROP_IN_EVENT_TYPE", "SHOW_VAULT_MANAGER")
                // The bundle is only sent while the fragment is added, because
                // parentFragmentManager throws IllegalStateException when it is not.
                if (fragment.isAdded) {
                    fragment.parentFragmentManager.setFragmentResult("DROP_IN_EVENT_REQUEST_KEY", bundle)
                }
            }
