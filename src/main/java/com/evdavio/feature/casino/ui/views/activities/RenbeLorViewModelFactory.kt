/*
 * Returns whatever dependencies.viewModel2() provides for a saved-state owner, ignoring the
 * requested key, model class and SavedStateHandle, and passes no default arguments.
 */
package com.evdavio.feature.casino.ui.views.activities

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import casinoapi.CtcCasinoDependencies

/** Builds the game screen's code-competition header view model from the app's view-model component. */
class RenbeLorViewModelFactory(
    owner: SavedStateRegistryOwner,
    val dependencies: CtcCasinoDependencies
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * The cast is unchecked, so asking for a class other than the one viewModel2 returns fails
     * only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM =
        dependencies.viewModel2() as VM
}
