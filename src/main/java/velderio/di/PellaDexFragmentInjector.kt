package velderio.di

import com.evdavio.feature.velderio.ui.views.fragments.pelladex.PellaDexFragment

/**
 * Implemented by a component so PellaDexFragment can receive its dependencies.
 */
interface PellaDexFragmentInjector {
    fun injectPellaDexFragment(pellaDexFragment: PellaDexFragment)
}
