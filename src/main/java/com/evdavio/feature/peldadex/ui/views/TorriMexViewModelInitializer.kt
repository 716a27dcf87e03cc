package com.evdavio.feature.peldadex.ui.views

import androidx.lifecycle.SavedStateHandle
import landingpage.TorriMexViewModel

internal class TorriMexViewModelInitializer(
    private val dialog: TorriMexDialog
) : (SavedStateHandle) -> TorriMexViewModel {

    override fun invoke(savedStateHandle: SavedStateHandle): TorriMexViewModel {
        // The saved state handle is not used; the model comes from the dialog's current
        // torriMexModel.
        return dialog.viewModelFactory.create(dialog.torriMexModel)
    }
}
