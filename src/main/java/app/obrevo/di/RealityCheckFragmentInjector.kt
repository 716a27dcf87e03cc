/*
 * Declares one hook that fills a RealityCheckFragment's dependencies.
 */
package app.obrevo.di

import com.evdavio.feature.obrevo.ui.views.fragments.RealityCheckFragment

interface RealityCheckFragmentInjector {
    fun injectRealityCheckFragment(realityCheckFragment: RealityCheckFragment)
}
