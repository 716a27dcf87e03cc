/*
 * Declares the injection entry point for the casino category fragment.
 */
package casino.injection

import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryFragment

interface CasinoCategoryInjector {
    fun inject(casinoGameCategoryFragment: CasinoCategoryFragment)
}
