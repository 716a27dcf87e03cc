/*
 * Shows placed bets under a tabbed app bar, where tab 0 filters open bets and any other tab
 * filters settled ones. Selecting or reselecting a tab stores the filter and swaps a new
 * PlacedBetsFragment for it into the container. On resume, the tab for the stored filter is
 * selected again, which rebuilds the fragment through the listener.
 */
package com.evdavio.feature.evtavio.ui.presentation.ui

import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.commit

import bets.BetStatus

import com.evdavio.commons.presentation.views.activities.BindingActivity
import com.evdavio.feature.evtavio.ui.R
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import com.google.android.material.tabs.TabLayout

import evtavio.binding.TabbedAppBarBinding

class EvtaVioActivity : BindingActivity<TabbedAppBarBinding>(EvtaVioBindingInflater) {

    /**
     * Not written to the saved-state bundle, so a recreated activity starts again at OPEN.
     */
    private var currentFilter = BetStatus.OPEN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.tabs.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabSelected(tab: TabLayout.Tab) {
                    selectFilter(tab.position)
                }

                // Because reselecting also rebuilds the fragment, the select() in onResume
                // refreshes the list even when that tab is already chosen.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    selectFilter(tab.position)
                }

                private fun selectFilter(position: Int) {
                    // Only position 0 gives OPEN; every other position gives SETTLED.
                    currentFilter = if (position == 0) BetStatus.OPEN else BetStatus.SETTLED
                    supportFragmentManager.commit {
                        replace(
                            R.id.container,
                            PlacedBetsFragment.newInstance(currentFilter),
                            null
                        )
                    }
                }
            }
        )
    }

    /**
     * Home closes the screen, but the superclass result is still returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem) = item.run {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Tab position that shows the current filter
        val index = when (currentFilter) {
            BetStatus.OPEN -> 0
            BetStatus.SETTLED -> 1
        }
        binding.tabs.getTabAt(index)?.select()
        binding.appBar.setExpanded(true)
    }
}
