/*
 * Gives each page fragment a newly built presenter around the event bus that the BusProvider
 * returns at injection time. Stats fragments get a sport-specific stats presenter. The tennis
 * pitch gets an in-running comment presenter, the basket pitch a pitch presenter and the football
 * pitch a scoreboard presenter, each seeded with empty starting values inside apply. All three
 * comments fragments use createCommentsPresenter.
 */
package app.calbemex.injection

import app.events.BusProvider
import com.evdavio.feature.calbemex.ui.presenters.pages.BasketPitchPresenter
import com.evdavio.feature.calbemex.ui.presenters.pages.CommentsPagePresenter
import com.evdavio.feature.calbemex.ui.views.fragments.pages.comments.BasketCommentsFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.comments.FootballCommentsFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.comments.TennisCommentsFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.pitch.BasketPitchFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.pitch.FootballPitchFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.pitch.TennisPitchFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.stats.BasketStatsFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.stats.FootballStatsFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.stats.TennisStatsFragment
import inplay.eventinfo.presenter.BasketStatsPresenter
import inplay.eventinfo.presenter.FootballScoreboardPresenter
import inplay.eventinfo.presenter.FootballStatsPresenter
import inplay.eventinfo.presenter.InRunningCommentPresenter
import inplay.eventinfo.presenter.TennisStatsPresenter

/**
 * component is used only for getBus(), called once per injection, so each presenter holds whatever
 * bus the provider returns at that moment.
 */
class PagesInjectorImpl(val component: BusProvider) : PagesInjector
{

    override fun injectTennisStats(fragment: TennisStatsFragment)
    {
        fragment.presenter = TennisStatsPresenter(component.getBus())
    }

    override fun injectFootballStats(fragment: FootballStatsFragment)
    {
        fragment.presenter = FootballStatsPresenter(component.getBus())
    }

    override fun injectBasketStats(fragment: BasketStatsFragment)
    {
        fragment.presenter = BasketStatsPresenter(component.getBus())
    }

    override fun injectTennisPitch(fragment: TennisPitchFragment)
    {
        // apply runs before the assignment, so the fragment never holds this presenter without its
        // empty message list and empty text.
        fragment.presenter = InRunningCommentPresenter(component.getBus()).apply {
            inRunningMessages = emptyList()
            commentText = ""
        }
    }

    override fun injectBasketComments(fragment: BasketCommentsFragment)
    {
        fragment.presenter = createCommentsPresenter()
    }

    override fun injectBasketPitch(fragment: BasketPitchFragment)
    {
        fragment.presenter = BasketPitchPresenter(component.getBus()).apply {
          // Three null section-name slots with a fixed size; an index past the third slot would
          // throw ArrayIndexOutOfBoundsException.
          sectionNames = Array(3){null}
        }
    }

    override fun injectFootballComments(fragment: FootballCommentsFragment)
    {
        fragment.presenter = createCommentsPresenter()
    }

    override fun injectTennisComments(fragment: TennisCommentsFragment)
    {
        fragment.presenter = createCommentsPresenter()
    }

    override fun injectFootballPitch(fragment: FootballPitchFragment)
    {
        fragment.presenter = FootballScoreboardPresenter(component.getBus()).apply { periodDescription = "" }
    }

    // Each call builds a separate presenter with its own empty mutable list, so the three comments
    // pages never share a comments collection.
    fun createCommentsPresenter() = CommentsPagePresenter(component.getBus()).apply {
        comments = arrayListOf()
    }

}
