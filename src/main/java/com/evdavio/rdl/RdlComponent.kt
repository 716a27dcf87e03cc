package com.evdavio.rdl

/**
 * Each injection target type has its own inject method.
 */
interface RdlComponent {
    fun injectPage(page: RDLPageFragment)
    fun injectSettingsRow(row: RDLSettingsRowFragment)
    fun injectSettingsDialog(dialog: RDLSettingsRowFragment.SettingsDialogFragment)
    fun injectConfirmationService(service: RDLConfirmationService)
}
