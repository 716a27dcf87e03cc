// Stand-in for Airship's message centre list screen (not served here): a fragment with its pull-to-refresh
// layout, which a finished inbox fetch stops. Read by: app/cashier/CallbackAdapter.kt.
package com.urbanairship.messagecenter

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

open class MessageListFragment : Fragment() {
    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null
}
