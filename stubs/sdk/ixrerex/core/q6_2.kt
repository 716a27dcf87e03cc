// Stand-in for the identity-verification SDK's core (no library is served): the R8-named view helper (q6_2) that
// app.tasks3.UiTask kind 1 runs on the UI thread; it lays the view out again.
package ixrerex.core

import android.view.View

object q6_2 {
    @JvmStatic
    fun a(view: View?) {
        view?.requestLayout()
    }
}
