// Stand-in for the face-capture SDK (no library is served): the R8-named animation helper (case_) that
// app.tasks3.UiTask's last kind runs on the UI thread; it starts the animator.
package com.jallelor.sdk.this_

import android.animation.ValueAnimator

object case_ {
    @JvmStatic
    fun b(animator: ValueAnimator?) {
        animator?.start()
    }
}
