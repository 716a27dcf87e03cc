// Library internals (Braintree drop-in) merged by R8 into ActionClickListener; nothing in the program creates
// this kind (9). Kept out of the build (build-tools/excluded.txt).
package app.actions

import android.view.View
import com.braintreepayments.api.a0_2

class ActionClickListenerLibraryCases(@JvmField val target: Any, @JvmField val id: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when(id) {
            9 -> (target as a0_2).A()
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
