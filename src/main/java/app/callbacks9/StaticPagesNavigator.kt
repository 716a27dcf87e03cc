/*
 * Navigation contract that opens one static page described by a StaticPagesDetailCta.
 */
package app.callbacks9

import com.evdavio.core.navigation.model.StaticPagesDetailCta

interface StaticPagesNavigator {
    fun openStaticPage(cta: StaticPagesDetailCta)
}
