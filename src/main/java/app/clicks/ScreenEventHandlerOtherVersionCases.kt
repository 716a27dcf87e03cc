// Another version's refer-a-friend tabs (DEFAULT_POSITION) merged by R8 into ScreenEventHandler; nothing in the program
// creates this kind (8).
package app.clicks

import com.evdavio.feature.referafriend.ui.ReferAFriendActivity

internal fun screenEventOtherVersionCase(target: Any, p1: Any?, kind: Int): Any? = when (kind) {
    8 -> {
        val item = p1 as Unit
        val startSelectedTab = ReferAFriendActivity.DEFAULT_POSITION
        (target as ReferAFriendActivity).onBackPressed()
    }
    else -> throw IllegalStateException("unknown kind")
}
