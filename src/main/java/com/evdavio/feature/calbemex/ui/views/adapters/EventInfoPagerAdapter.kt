/*
 * Builds the three pages of an event info pager from the host fragment's arguments. The init block
 * reads the event and its comment list once. createFragment then picks a stats, comments or pitch
 * fragment by the event's sport id and the page position, reading further arguments such as stats,
 * penalties and court data each time a page is made. The page change listener callbacks do
 * nothing.
 */
package com.evdavio.feature.calbemex.ui.views.adapters

import androidx.viewpager2.adapter.FragmentStateAdapter as BaseFragmentStateAdapter
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.calbemex.ui.views.fragments.BaseEventInfoFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.PageBaseFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.comments.BasketCommentsFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.comments.FootballCommentsFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.comments.TennisCommentsFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.pitch.BasketPitchFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.pitch.FootballPitchFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.pitch.TennisPitchFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.stats.BasketStatsFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.stats.FootballStatsFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.stats.TennisStatsFragment
import app.model.event.EventInfoDto
import java.security.InvalidParameterException

internal class EventInfoPagerAdapter(
    context: Context,
    private val bus: Bus,
    private val fragment: BaseEventInfoFragment<*>,
) : BaseFragmentStateAdapter(fragment), ViewPager.OnPageChangeListener {
    val eventInfo: EventInfoDto
    val comments: ArrayList<ScoreboardCommentModel>

    init {
        val eventInfoArgs = fragment.requireArguments()
        // A missing argument falls back to a freshly constructed EventInfoDto, and its sportId
        // then decides which branch createFragment takes.
        eventInfo = eventInfoArgs.getParcelable("EVENT_INFO") ?: EventInfoDto()
        // Falls back to an empty list when absent; this same list instance is handed to whichever
        // comments page gets created.
        comments = eventInfoArgs.getParcelableArrayList("COMMENTS") ?: ArrayList()
    }

    override fun createFragment(position: Int): Fragment {
        val info = eventInfo
        val sportId = info.sportId
        val commentList = comments
        val hostFragment = fragment
        // Position 1 is stats and 2 is comments; every other position, in practice 0 since
        // getItemCount is 3, is the pitch page.
        val page: PageBaseFragment = when (sportId) {
            601600L -> when (position) {
                // STATS is read from the host's arguments at page creation rather than in init, so
                // a missing key passes null to newInstance.
                1 -> BasketStatsFragment.newInstance(info, hostFragment.requireArguments().getParcelable("STATS"))
                2 -> BasketCommentsFragment.newInstance(info, commentList)
                else -> BasketPitchFragment.newInstance(info)
            }
            100L -> when (position) {
                1 -> FootballStatsFragment.newInstance(
                    info,
                    hostFragment.requireArguments().getParcelable("STATS"),
                    hostFragment.requireArguments().getParcelable("PENALTIES")
                )
                2 -> FootballCommentsFragment.newInstance(info, commentList)
                else -> FootballPitchFragment.newInstance(
                    info,
                    hostFragment.requireArguments().getParcelable("PENALTIES")
                )
            }
            600L -> when (position) {
                1 -> TennisStatsFragment.newInstance(info, hostFragment.requireArguments().getParcelable("STATS"))
                2 -> TennisCommentsFragment.newInstance(info, commentList)
                else -> TennisPitchFragment.newInstance(
                    info,
                    hostFragment.requireArguments().getParcelableArrayList("COMMENTS_DESCRIPTIONS") ?: emptyList(),
                    hostFragment.requireArguments().getString("TENNIS_COURT_SURFACE") ?: ""
                )
            }
            else -> throw InvalidParameterException("Exception, wrong sportId: ${info.sportId}!")
        }
        return page
    }

    override fun getItemCount(): Int {
        // Fixed at three for every sport, matching the three position branches in createFragment.
        return 3
    }

    /**
     * All three OnPageChangeListener methods are empty, so registering this adapter as a listener
     * has no visible effect.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    companion object
}
