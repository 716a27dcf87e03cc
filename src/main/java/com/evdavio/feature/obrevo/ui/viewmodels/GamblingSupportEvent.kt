/*
 * Events sent to GamblingSupportViewModel.onEvent: open the given support site URL, or launch
 * contact us.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

sealed interface GamblingSupportEvent {
    data class navigateToSupportSite(val url: String) : GamblingSupportEvent
    object LaunchContactUs : GamblingSupportEvent
}
