/*
 * Declares overloaded inject methods for casino screens: two presenters, four fragments and one
 * activity. Kotlin picks the overload from the static type of the argument at compile time, so
 * each target must be passed as its own declared class. A caller invokes the matching inject with
 * an instance to have its dependencies supplied.
 */
package casino.injection

import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchFragment
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity
import com.evdavio.feature.casino.ui.views.fragments.FilterResultsFragment
import com.evdavio.feature.casino.ui.views.fragments.GameCollectionsFragment
import rows.RowPresenter
import supplier.filter.SupplierFilterPresenter

interface CasinoFragmentInjector {
    fun inject(presenter: SupplierFilterPresenter)

    fun inject(casinoHomeFragment: CasinoHomeFragment)

    fun inject(rowPresenter: RowPresenter)

    fun inject(casinoGameLaunchActivity: CasinoGameLaunchActivity)

    fun inject(gameCollectionsFragment: GameCollectionsFragment)

    fun inject(filterResultsFragment: FilterResultsFragment)

    fun inject(casinoSearchFragment: CasinoSearchFragment)
}
