/*
 * Full-screen host for the occupation and salary fragment. It installs the toolbar with an up
 * arrow and a title, then adds the fragment to the container, but only on first creation. The up
 * arrow is treated as a back press.
 */
package com.evdavio.feature.account.ui.presentation.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.evdavio.feature.account.R
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationSalaryFragment
import app.livedata.extensions.lazyFindHostView
import app.vallavex.LeakWatchedActivity

class KYCOccupationSalaryActivity : LeakWatchedActivity() {

    private val toolbar: Toolbar by lazyFindHostView(id = R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kyc_occupation)

        val toolbar = toolbar as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.kyc_occupation_activity_title)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate under the "OSf" tag.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.container, KYCOccupationSalaryFragment.newInstance(), "OSf")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is mapped to onBackPressed, so the up arrow and the back key behave the same.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
