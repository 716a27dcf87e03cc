/*
 * Emits the string into pendingNavigation from a new coroutine, so the caller never suspends.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PortalViewModel.onStringExtra(extratValue: String) {
    viewModelScope.launch {
        pendingNavigation.emit(extratValue)
    }
}
