/*
 * Declares one injection method for each pairing of page (stats, pitch, comments) and sport
 * (tennis, football, basket), nine in all. PagesInjectorImpl in this document implements it by
 * giving each fragment a presenter.
 */
package app.calbemex.injection

import com.evdavio.feature.calbemex.ui.views.fragments.pages.comments.BasketCommentsFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.comments.FootballCommentsFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.comments.TennisCommentsFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.pitch.BasketPitchFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.pitch.FootballPitchFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.pitch.TennisPitchFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.stats.BasketStatsFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.stats.FootballStatsFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.stats.TennisStatsFragment

interface PagesInjector
{
    // None of these methods has a default body, so every implementation must override all nine;
    // they follow no sport or page order.
    fun injectTennisStats(fragment: TennisStatsFragment)
    fun injectFootballStats(fragment: FootballStatsFragment)
    fun injectBasketStats(fragment: BasketStatsFragment)
    fun injectTennisPitch(fragment: TennisPitchFragment)
    fun injectBasketComments(fragment: BasketCommentsFragment)
    fun injectBasketPitch(fragment: BasketPitchFragment)
    fun injectFootballComments(fragment: FootballCommentsFragment)
    fun injectTennisComments(fragment: TennisCommentsFragment)
    fun injectFootballPitch(fragment: FootballPitchFragment)
}
