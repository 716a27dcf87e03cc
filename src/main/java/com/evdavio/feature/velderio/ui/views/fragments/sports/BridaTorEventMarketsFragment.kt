package com.evdavio.feature.velderio.ui.views.fragments.sports

import android.os.Bundle
import app.ui.screens.BaseListFragment

/**
 * A race's markets page (sport 364, ".../meeting/{id}/event/{id}/markets"): the sports page with the
 * race's arguments, whose presenter lays the race's markets out in its racing tabs.
 */
class BridaTorEventMarketsFragment : VelderioFragment() {

    companion object {
        fun newInstance(arguments: Bundle): BaseListFragment =
            BridaTorEventMarketsFragment().apply { this.arguments = arguments }
    }
}
