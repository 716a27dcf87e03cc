package velderio.di

import com.evdavio.feature.velderio.ui.views.fragments.sports.VelderioFragment

/**
 * Implemented by a component to supply VelderioFragment with its dependencies.
 */
interface VelderioFragmentInjector {
    fun injectVelderioFragment(sportbookFragment: VelderioFragment)
}
