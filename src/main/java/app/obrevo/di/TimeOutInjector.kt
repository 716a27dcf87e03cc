/*
 * Serves the time-out screen by injecting the fragment and its two nested dialogs, and it also
 * hands out the screen's view model instead of filling one.
 */
package app.obrevo.di

import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutComposeViewModel
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment

interface TimeOutInjector {
    fun injectTimeOutFragment(timeOutFragment: TimeOutFragment)

    fun getTimeOutViewModel(): TimeOutComposeViewModel
    fun injectTimeOutArgs(frag: TimeOutFragment.ConfirmationDialogFragment)
    fun injectTimeOutCallback(frag: TimeOutFragment.SuccessDialogFragment)
}
