/*
 * Provides the shared frame for event info screens: a ViewPager2 of pages, a RadioGroup toolbar of
 * three buttons kept in step with the pager, and a header that switches between two layouts.
 * onAttach runs the subclass's injection and hands the stats and event arguments to the presenter.
 * onViewCreated wires the buttons to the pager, and setupViewPager attaches the adapter once the
 * view exists. onStart registers with the bus and attaches the presenter, and onStop undoes both.
 * Scoreboard state events decide whether taps on the toolbar group or the dim overlay can switch
 * the header.
 */
package com.evdavio.feature.calbemex.ui.views.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.comments.InRunningMessageModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.IStatsModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.calbemex.ui.views.adapters.EventInfoPagerAdapter
import com.evdavio.feature.calbemex.ui.views.custom.EventInfoToolbarButton
import inplay.eventinfo.stats.StatsEventHandler
import app.livedata.extensions.lazyFindFragmentView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import javax.inject.Inject
import app.vallavex.LeakWatchedFragment
import app.core.factory.Logger2 as Logger
import app.model.event.EventInfoDto
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import scoreboard.model.ScoreboardStateHolder
import app.ui.stats.StatsListener

abstract class BaseEventInfoFragment<StatsModel : IStatsModel> : LeakWatchedFragment(),
    StatsListener {

    @Inject
    lateinit var presenter: StatsEventHandler

    @Inject
    lateinit var bus: Bus

    protected val toolbarRadioGroup: RadioGroup by lazyFindFragmentView(R.id.rg_event_info_toolbar)
    protected val toolbarIcon: ImageView by lazyFindFragmentView(R.id.iv_toolbar_toggle)
    protected val toolbarContainer: ViewGroup by lazyFindFragmentView(R.id.ll_header_container)

    val viewPager: ViewPager2 by lazyFindFragmentView(R.id.vp_inplay_event_info)
    private val expandablePanel: ViewGroup by lazyFindFragmentView(R.id.rl_expandable)
    private val contentPanel: ViewGroup by lazyFindFragmentView(R.id.cl_content_container)
    private val dimOverlay: View by lazyFindFragmentView(R.id.v_dim_screen)

    private val firstToolbarButton: EventInfoToolbarButton by lazyFindFragmentView(R.id.btn_first_page)
    private val secondToolbarButton: EventInfoToolbarButton by lazyFindFragmentView(R.id.btn_second_page)
    private val thirdToolbarButton: EventInfoToolbarButton by lazyFindFragmentView(R.id.btn_third_page)

    var currentPage: Int = 0

    /**
     * Hides the expandable panel and the radio group, shows the content panel, and switches the
     * arrow and the header background. applyCollapsedLayout reverses each of these steps.
     */
    private fun applyExpandedLayout() {
        expandablePanel.makeGone()
        toolbarRadioGroup.makeInvisible()
        contentPanel.makeVisible()
        toolbarIcon.setImageResource(R.drawable.ic_arrow_right)
        toolbarContainer.setBackgroundResource(R.drawable.inplay_background_dark_round)
    }

    private fun applyCollapsedLayout() {
        expandablePanel.makeVisible()
        toolbarRadioGroup.makeVisible()
        contentPanel.makeInvisible()
        toolbarIcon.setImageResource(R.drawable.ic_arrow_left)
        toolbarContainer.background = null
    }

    /**
     * Calls each button's onClick directly rather than performClick, because the click listener
     * set in onViewCreated would only move the pager again. onClick checks the button and makes
     * the RadioGroup check its id. Positions outside 0 to 2 are ignored.
     */
    private fun selectToolbarButton(position: Int) {
        when (position) {
            0 -> firstToolbarButton.onClick(firstToolbarButton)
            1 -> secondToolbarButton.onClick(secondToolbarButton)
            2 -> thirdToolbarButton.onClick(thirdToolbarButton)
        }
    }

    /**
     * The full cycle: a tap on the second button sets the pager to 1, this callback checks that
     * button through selectToolbarButton, and the group's CheckedChangeListener then unchecks the
     * others.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectToolbarButton(position)
            currentPage = position
            // reads the injected presenter, which fails if it was never injected
            presenter
        }
    }

    fun setupViewPager() {

        viewPager.adapter = EventInfoPagerAdapter(requireContext(), bus, this)

        viewPager.offscreenPageLimit = 3
        viewPager.registerOnPageChangeCallback(pageChangeListener)
        viewPager.setCurrentItem(currentPage, false)
        // Selecting the button here as well keeps the toolbar right for the opening page, even
        // when no page-selected callback fires for it.
        selectToolbarButton(currentPage)
    }

    /**
     * Creates new listener objects on each call. onEvent calls this again in toggleable states to
     * restore the click listeners it clears in the other states.
     */
    private fun bindToolbarListeners() {
        toolbarRadioGroup.setOnCheckedChangeListener(CheckedChangeListener())

        toolbarRadioGroup.setOnClickListener(ToolbarClickListener())
        dimOverlay.setOnClickListener(ToolbarClickListener())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run first, because presenter is lateinit and is used just below.
        injectDependencies()

        val args = requireArguments()
        val eventInfo = args.getParcelable<EventInfoDto?>(EVENT_INFO)
        // A parcelable that is not an IStatsModel becomes null. When stats exist, they become the
        // presenter's model and, if event info is present too, overwrite its sportId. The event
        // info is passed to the presenter even when it is null.
        val stats = args.getParcelable<Parcelable?>(STATS) as? IStatsModel
        stats?.let {
            presenter.statsModel = it
            eventInfo?.let { event ->
                event.sportId = it.getSportId()
            }
        }
        presenter.statsPresenter = eventInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutResId, container, false)
    }

    abstract fun injectDependencies()

    /**
     * Being sticky, the latest state is delivered on the main thread as soon as onStart registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(message: ScoreboardStateHolder) {
        // the states with ordinals 2, 4 and 7 keep the header expanded and not toggleable
        val ordinal = message.state.ordinal
        // Every other state shows the toggle icon, resets to the layout with the expandable panel
        // visible and re-binds the listeners. In the listed states only the two click listeners
        // are cleared; the checked-change listener stays on the group.
        if (ordinal != 2 && ordinal != 4 && ordinal != 7) {
            applyCollapsedLayout()
            toolbarIcon.makeVisible()
            bindToolbarListeners()
        } else {
            applyExpandedLayout()
            toolbarIcon.makeGone()

            toolbarRadioGroup.setOnClickListener(null)
            dimOverlay.setOnClickListener(null)
        }
    }

    override fun onStart() {
        super.onStart()

        bus.register(this)
        Logger.debug("BaseEventInfoFragment ${hashCode()}, onStart, attaching to presenter")
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
        Logger.debug("BaseEventInfoFragment ${hashCode()}, onStop, detaching from presenter")
        presenter.detachView()
    }

    protected abstract val layoutResId: Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 when the key is absent, so the first page is the default.
        currentPage = requireArguments().getInt(VIEWPAGER_CURRENT_ITEM)

        // These replace the listener each button sets on itself in its init, so a tap only moves
        // the pager and the checking follows through pageChangeListener.
        firstToolbarButton.setOnClickListener {
            viewPager.currentItem = 0
        }
        secondToolbarButton.setOnClickListener {
            viewPager.currentItem = 1
        }
        thirdToolbarButton.setOnClickListener {
            viewPager.currentItem = 2
        }

        bindToolbarListeners()
    }

    private inner class ToolbarClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // The expandable panel's visibility acts as the toggle state. If it is visible, switch
            // to the layout that hides it; otherwise bring it back.
            if (expandablePanel.isVisible) {
                applyExpandedLayout()
            } else {
                applyCollapsedLayout()
            }
        }
    }

    private inner class CheckedChangeListener : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            group.forEach { child ->
                val checkable = (child as EventInfoToolbarButton)
                checkable.isChecked = checkable.id == checkedId
            }
        }
    }


    companion object {
        private const val VIEWPAGER_CURRENT_ITEM = "VIEWPAGER_CURRENT_ITEM"
        protected const val EVENT_INFO = "EVENT_INFO"
        const val STATS = "STATS"
        private const val COMMENTS = "COMMENTS"
        private const val COMMENTS_DESCRIPTIONS = "COMMENTS_DESCRIPTIONS"

        /**
         * Null becomes "-" and any other value becomes its decimal text; for example, 3 becomes
         * "3".
         */
        protected fun Int?.toDisplayString(): String {
            return this?.toString() ?: "-"
        }

        fun setEventInfoBaseParameters(
            args: Bundle,
            currentItem: Int,
            eventInfo: EventInfoDto
        ) {
            args.putInt(VIEWPAGER_CURRENT_ITEM, currentItem)
            args.putParcelable(EVENT_INFO, eventInfo)
        }

        fun setEventInfoCommentsParameters(
            args: Bundle,
            comments: List<ScoreboardCommentModel>,
            commentsDescriptions: List<InRunningMessageModel>
        ) {
            // Both lists must be ArrayList instances, or these casts throw ClassCastException.
            args.putParcelableArrayList(COMMENTS, comments as ArrayList<ScoreboardCommentModel>)
            args.putParcelableArrayList(
                COMMENTS_DESCRIPTIONS,
                commentsDescriptions as ArrayList<InRunningMessageModel>
            )
        }
    }
}
