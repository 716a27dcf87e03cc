/*
 * Supplies one ViewPager2 page per entry of searchTypes, in list order, with the fragment state
 * handled by FragmentStateAdapter.
 */
package app.search2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.search.ui.CasinoSearchFragment2
import app.search.ui.SportsSearchFragment
import com.evdavio.feature.search.domain.models.SearchType
import androidx.viewpager2.adapter.FragmentStateAdapter as BaseFragmentStateAdapter

class SearchPagerAdapter(
    private val searchTypes: List<SearchType>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : BaseFragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return searchTypes.size
    }

    override fun createFragment(position: Int): Fragment {
        // As an expression, this when must cover every SearchType, so a new type needs a branch
        // here. For the list [CASINO, VELDERIO], page 0 gets a CasinoSearchFragment2 and page 1
        // gets a SportsSearchFragment; each call creates a new fragment.
        return when (searchTypes[position]) {
            SearchType.VELDERIO -> SportsSearchFragment()
            SearchType.CASINO -> CasinoSearchFragment2()
        }
    }
}
