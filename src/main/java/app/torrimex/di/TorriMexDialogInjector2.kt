package app.torrimex.di

import com.evdavio.feature.peldadex.ui.views.TorriMexDialog

/**
 * Injector type registered by TorriMexBindingModule to fill a TorriMexDialog.
 */
interface TorriMexDialogInjector2 {
    fun inject(dialog: TorriMexDialog)
}
