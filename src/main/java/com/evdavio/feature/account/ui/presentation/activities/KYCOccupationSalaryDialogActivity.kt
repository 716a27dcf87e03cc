/*
 * Shows the occupation and salary fragment, created with newInstance(true), in a title-less window
 * that is full width, content height and centred. While that fragment fills the container, neither
 * the back key nor a touch outside the window dismisses the activity.
 */
package com.evdavio.feature.account.ui.presentation.activities

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.commit
import com.evdavio.feature.account.R
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationSalaryFragment
import app.vallavex.LeakWatchedActivity

class KYCOccupationSalaryDialogActivity : LeakWatchedActivity() {

    override fun onBackPressed() {
        // Default back handling runs only when the container holds something other than that
        // fragment, or nothing at all.
        if (supportFragmentManager.findFragmentById(R.id.container) !is KYCOccupationSalaryFragment) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, otherwise Android throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_kyc_occupation_dialog)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)

        setFinishOnTouchOutside(false)

        // Added only on first creation, because a recreated activity gets the fragment back from
        // the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.container, KYCOccupationSalaryFragment.newInstance(true), "OSf")
            }
        }
    }
}
