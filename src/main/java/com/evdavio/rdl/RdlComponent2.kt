package com.evdavio.rdl

/**
 * Each injection target type has its own inject method. Registered under this interface by
 * RdlDependencyModule; com.evdavio.rdl.RdlComponent (Java) implements it.
 */
interface RdlComponent2 {
    fun injectPage(page: RDLPageFragment)
    fun injectSettingsRow(row: RDLSettingsRowFragment)
    fun injectSettingsDialog(dialog: RDLSettingsRowFragment.SettingsDialogFragment)
    fun injectConfirmationService(service: RDLConfirmationService)
}
