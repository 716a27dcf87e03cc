/*
 * Declares one injection method per event-info fragment type, for football, basket and tennis,
 * each taking the fragment to be filled in.
 */
package app.calbemex.injection

import com.evdavio.feature.calbemex.ui.views.fragments.BasketEventInfoFragment
import com.evdavio.feature.calbemex.ui.views.fragments.FootballEventInfoFragment
import com.evdavio.feature.calbemex.ui.views.fragments.TennisEventInfoFragment

interface EventInfoInjector
{
    fun injectFootballEventInfo(fragment: FootballEventInfoFragment)
    fun injectBasketEventInfo(fragment: BasketEventInfoFragment)
    fun injectTennisEventInfo(fragment: TennisEventInfoFragment)
}
