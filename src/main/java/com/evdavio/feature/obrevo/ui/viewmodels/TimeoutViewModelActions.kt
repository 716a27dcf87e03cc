package com.evdavio.feature.obrevo.ui.viewmodels

import androidx.lifecycle.viewModelScope
import app.compat.postUnit
import kotlinx.coroutines.launch

/**
 * Actions of the timeout card's dialogs, built from the view model's own state.
 */

/** Posts the close event; the timeout screen closes on it. */
fun TimeoutViewModel.vmCloseCard() {
    closeEvent.postUnit()
}

/**
 * Sets the selected timeout when submitting is allowed: saving shows and the form locks while
 * timeOutConfirm runs (it closes the card on success). The option id is the timeout period.
 */
fun TimeoutViewModel.showSuccessDialog() {
    if (isSubmitEnabled()) {
        val duration = timeoutOptions[selectedIndex].id
        saving.value = true
        isTimeoutSet.value = false
        isEditable.value = false
        viewModelScope.launch { timeOutConfirm(duration) }
    }
}
