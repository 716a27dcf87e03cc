/*
 * Lets one component fill both the self-exclusion screen and its success dialog with their
 * dependencies.
 */
package app.obrevo.di

import com.evdavio.feature.obrevo.ui.views.dialog.SuccessSelfExclusionDialogFragment
import com.evdavio.feature.obrevo.ui.views.fragments.SelfExclusionFragment

interface SelfExclusionInjector2 {
    fun injectSelfExclusionFragment(selectExclusionFragment: SelfExclusionFragment)

    fun injectSuccessDialog(successDialog: SuccessSelfExclusionDialogFragment)
}
