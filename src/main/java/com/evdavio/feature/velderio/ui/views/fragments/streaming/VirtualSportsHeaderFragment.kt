/*
 * Shows a virtual-sports header: a horizontal list of bet rows above a video area, with a
 * countdown before the stream starts. onActivityCreated reads the id and schedule from saved
 * state, or from the arguments if there is none, and builds the VirtualSportsHeaderUpdater.
 * onStart binds the player connection, attaches the presenter and asks it to fill the header.
 * onStop undoes this: it clears pending timer work, drops the adapter, detaches the presenter and
 * unbinds the player. Player state changes toggle the video container, and a playback error puts
 * the player back to WAITING and fills the header again three seconds later.
 */
package com.evdavio.feature.velderio.ui.views.fragments.streaming

import app.core.factory.Logger2
import app.virtuals.ActiveEventModel
import app.fentadex.PlayerConnection
import app.interactor.InteractorImpl
import app.elrevia.JalvedorListener
import app.di15.ComponentRegistry
import app.vallavex.LeakWatchedFragment
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livestream.VirtualSportsHeaderUpdater
import app.rows.BetRowFactory
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.floatingvideoplayer.ui.views.PlayerMessagePanel
import com.evdavio.feature.velderio.R
import playerstate.PlayerState
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import telronor.adapter.BaseOptionsAdapter
import streaming.listeners.ScreenHost
import velderio.di.VirtualSportsHeaderFragmentInjector

/**
 * Bundle keys shared by newInstance, onActivityCreated and onSaveInstanceState, so the first
 * arguments and the saved state are read the same way.
 */
private const val ARG_FRAGMENT_ID = "ARG_FRAGMENT_ID"
private const val ARG_SCHEDULE = "ARG_SCHEDULE"

class VirtualSportsHeaderFragment : LeakWatchedFragment(), View.OnTouchListener, JalvedorListener, MediaPlayer.OnErrorListener, ScreenHost {

    @Inject
    lateinit var player: PlayerConnection

    @Inject
    lateinit var bus: Bus

    /**
     * Built in onActivityCreated only when a schedule is present; onStart, showLoading2 and
     * onError call it directly.
     */
    lateinit var presenter: VirtualSportsHeaderUpdater

    lateinit var recyclerView: RecyclerView

    private lateinit var labelTextView: TextView
    private lateinit var timerTextView: TextView
    private lateinit var videoPlaceholder: ViewGroup
    var messagePanel: PlayerMessagePanel? = null

    /**
     * Restored from saved state or the arguments in onActivityCreated and written back in
     * onSaveInstanceState.
     */
    var fragmentId: Long = 0

    var sportsSchedule: ActiveEventModel? = null

    override fun dismiss() {}

    /**
     * Backing list handed to the adapter; each run of setupSportsList replaces it with a new empty
     * list.
     */
    lateinit var items: ArrayList<Any?>

    var layoutManager: LinearLayoutManager? = null
    /**
     * Kept current by the scroll listener: the first visible index, and that item's left edge
     * minus itemSpacing. For example, a left edge of 3 px with 10 px spacing gives -7.
     */
    var firstVisiblePosition = 0
    var scrollOffset = 0
    private var itemSpacing = 0

    fun setupSportsList() {
        Logger2.debug("initializeSportsList")
        items = ArrayList()

        // 5dp in pixels for the current screen density, e.g. 15 px at density 3.
        itemSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).toInt()

        layoutManager = LinearLayoutManager(context)
        layoutManager!!.orientation = RecyclerView.HORIZONTAL
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                layoutManager?.also {
                    firstVisiblePosition = it.findFirstVisibleItemPosition()
                    // If the first visible item has no laid-out view, scrollOffset keeps its
                    // previous value.
                    it.findViewByPosition(it.findFirstVisibleItemPosition())?.also {
                        scrollOffset = it.getLeft() - itemSpacing
                    }
                }
            }
        })

        // A new adapter is built each time the view is created; onStop sets it to null.
        recyclerView.setAdapter(
            BaseOptionsAdapter(
                items,
                InteractorImpl(
                    BetRowFactory(
                        bus,
                        ImageLoader.Default.newInstance(this)
                    )
                )
            )
        )
    }


    /**
     * Puts the player back to WAITING before the presenter fills the header again.
     */
    override fun showLoading2() {
        player.setPlayer(PlayerState.WAITING)
        presenter.populateHeader()
    }

    override fun onOddsChanged() {}

    override fun setInfoListener(state: PlayerState) {
        // Only the states at ordinals 2 to 4 show the video placeholder
        videoPlaceholder.visibility = if (state.ordinal == 2 || state.ordinal == 3 || state.ordinal == 4) View.VISIBLE else View.GONE

    }

    /**
     * The video placeholder is also the container the player is attached to.
     */
    override fun getContainerView(): ViewGroup {
        return videoPlaceholder
    }

    /**
     * Counts down to the event start on the shared handler, posting itself again every second
     * while more than 80 seconds remain.
     */
    inner class CountdownRunnable internal constructor(private val eventId: Long, private val eventStartTime: Date) : Runnable {

        override fun run() {
            // Whole seconds until the start; this turns negative once the start has passed, which
            // leads to the else branch.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(eventStartTime.time - Date().time)
            // Events whose id is in this fixed set skip the countdown and show the video at once.
            if (!HashSet(listOf(20000L, 20100L, 20400L, 20600L, 1042100L)).contains(eventId) && seconds > 80) {
                // The shown time is 80 seconds short of the real start: 200 s left gives 120 s,
                // shown as 02:00.
                val timeToStart = seconds - 80
                val minutes = TimeUnit.SECONDS.toMinutes(timeToStart)
                val seconds2 = timeToStart % 60
                timerTextView.text = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds2)
                labelTextView.makeVisible()
                timerTextView.makeVisible()
                videoPlaceholder.makeGone()
                // Removing the runnable before posting it keeps only one pending copy on the
                // handler.
                timerHandler.removeCallbacks(this)
                timerHandler.postDelayed(this, 1000)
            } else {
                labelTextView.makeGone()
                timerTextView.makeGone()
                videoPlaceholder.makeVisible()
                // Once the video shows, the player's minimize button is hidden if a player view
                // exists.
                player.service?.controller?.playerView?.apply {
                    minimizeButton?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Saved state wins over the arguments, so the id and schedule survive recreation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            fragmentId = savedInstanceState.getLong(ARG_FRAGMENT_ID)
            sportsSchedule = savedInstanceState.getParcelable(ARG_SCHEDULE)
        } else {
            fragmentId = requireArguments().getLong(ARG_FRAGMENT_ID)
            sportsSchedule = requireArguments().getParcelable(ARG_SCHEDULE)
        }
        sportsSchedule?.also { presenter = VirtualSportsHeaderUpdater(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ComponentRegistry.getComponent(VirtualSportsHeaderFragmentInjector::class.java) as VirtualSportsHeaderFragmentInjector).injectVirtualSportsHeader(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_streaming, container, false)
        recyclerView = rootView.findViewById(R.id.layout_streaming_list)
        labelTextView = rootView.findViewById(R.id.countdown_text_view)
        timerTextView = rootView.findViewById(R.id.countdown_timer)
        videoPlaceholder = rootView.findViewById(R.id.video_view)
        messagePanel = rootView.findViewById(R.id.message_panel)
        return rootView
    }

    override fun onDestroy() {
        // Stops the player service, if there is one, when the fragment is destroyed.
        player.service?.stopSelf()
        super.onDestroy()
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Logger2.error("VideoView error: $mp  what: $what  extra: $extra")
        player.setPlayer(PlayerState.WAITING)
        // Fills the header again after 3000 ms. Returning true tells MediaPlayer the error is
        // handled, so no completion callback follows.
        timerHandler.postDelayed({
            presenter.populateHeader()
        }, 3000)
        return true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Hiding parks the player in WAITING; showing moves an existing controller to FIXED.
        if (hidden) {
            player.setPlayer(PlayerState.WAITING)
        } else {
            player.service?.controller?.also {
                it.transition(PlayerState.FIXED)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(ARG_FRAGMENT_ID, fragmentId)
        outState.putParcelable(ARG_SCHEDULE, sportsSchedule)
    }

    override fun onStart() {
        super.onStart()
        player.bind(this)
        presenter.fragment = this
        presenter.populateHeader()
    }

    override fun onStop() {
        super.onStop()
        // Passing null removes every pending callback and message. The handler lives in the
        // companion object, so this also clears posts made by other instances.
        timerHandler.removeCallbacksAndMessages(null)
        recyclerView.setAdapter(null)
        presenter.fragment = null
        player.unbind()
    }

    override fun onJalvedorRefresh() {
    }

    /**
     * A finger lift becomes a click, and every touch event is consumed.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            v.performClick()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSportsList()
    }

    companion object {

        /**
         * One handler shared by all instances, bound to the looper of the thread that first loads
         * the companion.
         */
        val timerHandler = Handler()

        /**
         * Stores the id and schedule in the arguments under the keys that onActivityCreated reads.
         */
        fun newInstance(fragmentId: Long, sportsSchedule: ActiveEventModel): VirtualSportsHeaderFragment =
            VirtualSportsHeaderFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_FRAGMENT_ID, fragmentId)
                    putParcelable(ARG_SCHEDULE, sportsSchedule)
                }
            }
    }
}
