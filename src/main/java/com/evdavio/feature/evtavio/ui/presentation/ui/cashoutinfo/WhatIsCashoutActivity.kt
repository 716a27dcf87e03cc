/*
 * Explains cash out on a screen with a toolbar and one button. The button posts
 * ScreenNavigation.EvtaVio on the shared Bus and then closes this screen. The toolbar's up arrow
 * only closes it.
 */
package com.evdavio.feature.evtavio.ui.presentation.ui.cashoutinfo

import android.os.Bundle
import android.view.MenuItem

import com.evdavio.commons.presentation.views.activities.BindingActivity
import com.evdavio.core.bus.Bus

import evtavio.binding.ToolbarButtonBinding

class WhatIsCashoutActivity : BindingActivity<ToolbarButtonBinding>(WhatIsCashoutBindingInflater) {

    val bus = Bus.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.button.setOnClickListener {
            bus.consumeBusEvent(ScreenNavigation.EvtaVio)
            finish()
        }
    }

    /**
     * Every item, home included, still returns the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem) = item.run {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        super.onOptionsItemSelected(item)
    }
}
