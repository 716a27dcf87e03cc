/*
 * Injects dependencies into the static pages detail fragment and activity, one method each.
 */
package staticpages2

import com.evdavio.feature.staticpages.ui.StaticPagesDetailActivity
import com.evdavio.feature.staticpages.ui.StaticPagesDetailFragment

interface StaticPagesInjector {

    fun injectFragment(staticPagesDetailFragment: StaticPagesDetailFragment)

    fun injectActivity(staticPagesDetailActivity: StaticPagesDetailActivity)
}
