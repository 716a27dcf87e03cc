package staticpages2

import com.evdavio.feature.staticpages.ui.StaticPagesDetailActivity
import com.evdavio.feature.staticpages.ui.StaticPagesDetailFragment

/**
 * Separate overloads let both the detail fragment and the detail activity receive injection.
 */
interface StaticPagesInjector {

    fun inject(staticPagesDetailFragment: StaticPagesDetailFragment)

    fun inject(staticPagesDetailActivity: StaticPagesDetailActivity)
}
