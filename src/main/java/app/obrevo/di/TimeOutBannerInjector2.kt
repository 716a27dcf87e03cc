/*
 * Supplies dependencies to the time-out banner fragment and to its nested ending dialog.
 */
package app.obrevo.di

import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutBannerFragment

interface TimeOutBannerInjector2 {
    fun injectTimeOutBannerFragment(timeOutBannerFragment: TimeOutBannerFragment)

    fun injectBannerArgs(frag: TimeOutBannerFragment.TimeOutEndingDialogFragment)
}
