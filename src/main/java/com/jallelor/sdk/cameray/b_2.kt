package com.jallelor.sdk.cameray

import android.view.View
import com.evdavio.feature.splash.ui.view.activities.SplashActivity

/** Posted on the splash progress bar: if the splash is still loading when it runs, the slow-start message shows. */
class b_2(private val kind: Int, private val view: View?, private val activity: SplashActivity) : Runnable {

    override fun run() {
        if (activity.isLoading) activity.hideEmptyState()
    }
}
