/*
 * Adapts the fragment into a factory function that ignores the SavedStateHandle and builds the
 * view model from the fragment's injected factory and scoreboard URL.
 */
package com.evdavio.feature.inplaywebeventinfo.ui.views.fragments

import androidx.lifecycle.SavedStateHandle
import app.alrero.AlreRoViewModel

class ViewModelFactoryProvider(
    private val fragment: WebEventInfoFragment
) : (SavedStateHandle) -> AlreRoViewModel {
    override fun invoke(savedStateHandle: SavedStateHandle): AlreRoViewModel {
        return fragment.viewModelFactory.create(fragment.webScoreboardUrl)
    }
}
