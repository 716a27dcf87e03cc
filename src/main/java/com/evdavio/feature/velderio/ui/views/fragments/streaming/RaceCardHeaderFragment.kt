/*
 * Provides an abstract base fragment for race card headers. It holds the stream, stats, odds and
 * info containers and a horizontal options list, and it ties video playback to a presenter.
 * onCreateView binds the views and the toggle click handler. onViewCreated connects the subclass's
 * RecyclerView to an adapter over the `items` list. onResume initializes the presenter and loads
 * the stream, and onPause releases it. The streamActive flag gates onJalvedorRefresh, which builds
 * the orientation listener and restarts a stopped player. hideStreamViews and onOddsChanged stop
 * playback and disable that listener. A timetable result either opens a new TimetableFragment
 * dialog or updates the one already shown.
 */
package com.evdavio.feature.velderio.ui.views.fragments.streaming

import telronor.adapter.BaseOptionsAdapter
import app.elrevia.JalvedorListener
import app.ui.listeners.ActionClickListener
import colors.ColorResolver
import format.ExceptionFormatter
import app.interactor.InteractorImpl
import app.livestream.BaseStreamPresenter
import app.core.factory.Logger2
import app.rows.BetRowFactory
import app.velderio.listeners.RaceCardOrientationListener
import app.velderio.listeners.TimetableListener
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdavio.apiclient.data.models.timetable.TimetableModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.fragments.timetable.TimetableFragment

abstract class RaceCardHeaderFragment<GenericPresenter : BaseStreamPresenter?> : Fragment(), TimetableListener, JalvedorListener {
    /**
     * Subclasses supply the layout inflated in onCreateView. Any view ID looked up there that is
     * missing from this layout leaves its field null, and every use of these fields checks for
     * null.
     */
    protected abstract val layoutResId: Int
    /**
     * Read in onViewCreated and by ScrollToPositionRunnable. When it is null, no layout manager or
     * adapter is attached and scrolling does nothing.
     */
    protected abstract val recyclerView: RecyclerView?

    var presenter: GenericPresenter? = null

    /**
     * Passed to TimetableFragment.newInstance only when the timetable dialog is created for the
     * first time.
     */
    var eventId = 0L
    var lastEventTime: Long = 0
    var lastUpdateTime: Long = 0
    /**
     * onJalvedorRefresh does nothing unless this is true, and onOddsChanged stops playback only
     * when it is true. hideStreamViews sets it to false.
     */
    var streamActive: Boolean = false

    var topContainer: RelativeLayout? = null
    var titleText: TextView? = null
    var toggleLayout: RelativeLayout? = null
    var subtitleText: TextView? = null
    var timeText: TextView? = null
    var iconImage: ImageView? = null
    var streamingView: StreamingView? = null
    var streamContainer: FrameLayout? = null
    var statsContainer: FrameLayout? = null
    var oddsContainer: FrameLayout? = null
    var infoContainer: FrameLayout? = null
    var label: TextView? = null

    /**
     * Created lazily in onJalvedorRefresh. Every place that stops it also disables it and nulls
     * the field, so the next refresh builds a fresh one.
     */
    var orientationListener: RaceCardOrientationListener? = null
    var playbackEnabled: Boolean = true
    var backgroundColor: Int = 0
    var iconDrawable: Drawable? = null
    /**
     * Replaced with a new list in onViewCreated just before that list is handed to the adapter.
     */
    var items: ArrayList<Any?> = ArrayList()

    /**
     * If there is no fragment manager, the timetable is dropped. The "timetable" tag is the lookup
     * key: the first call shows a new dialog under it, and later calls find that instance and push
     * the new model into it rather than opening a second dialog.
     */
    final override fun onTimetableLoaded(timetable: TimetableModel?) {
        val fm = fragmentManager ?: return
        val wsd =
            fm.findFragmentByTag("timetable") as? TimetableFragment
        if (wsd == null) {
            val fragment =
                TimetableFragment.newInstance(eventId, timetable)
            fragment.show(fm, "timetable")
        } else {
            wsd.timetable = timetable
            // Requires the existing dialog's presenter to be non-null.
            wsd.presenter!!.showTimetable(wsd.timetable)
        }
    }

    override fun onOddsChanged() {
        // Stop Resize listener
        if (orientationListener != null) {
            orientationListener!!.disable()
            orientationListener = null
        }

        Logger2.appLogger.debug("Stopping the video from RaceCard")
        // streamActive is left unchanged here. A later onJalvedorRefresh therefore still sees the
        // stream as active and can restart the stopped player.
        if (streamActive) {
            if (streamingView != null) {
                streamingView!!.stopPlayback()
            }
        }
    }

    fun hideStreamViews() {
        if (toggleLayout != null) {
            toggleLayout!!.setActivated(false)
        }

        // Cleared before the views are released, so a later onJalvedorRefresh returns early instead
        // of restarting playback on hidden views.
        streamActive = false

        // Runs the overridable release hook before the containers are hidden.
        releaseStreamingView()

        if (streamContainer != null) {
            streamContainer!!.visibility = View.GONE
        }
        if (statsContainer != null) {
            statsContainer!!.visibility = View.GONE
        }
        if (oddsContainer != null) {
            oddsContainer!!.visibility = View.GONE
        }
        if (infoContainer != null) {
            infoContainer!!.visibility = View.GONE
        }
        if (orientationListener != null) {
            orientationListener!!.disable()
            orientationListener = null
        }
    }

    /**
     * Hides the player and stops playback. It does not touch streamActive, so callers such as
     * hideStreamViews clear that flag themselves.
     */
    protected open fun releaseStreamingView() {
        if (streamingView != null) {
            streamingView!!.visibility = View.GONE
        }

        if (streamingView != null) {
            streamingView!!.stopPlayback()
        }
    }

    /**
     * After the streamActive check, the orientation listener is created once. A stopped player is
     * then restarted in one of two ways. If isForceRestartWhenResume is set, the player's listener
     * onStop is called (if a listener exists) so that a new stream is requested. Otherwise,
     * togglePlayback resumes the current stream.
     */
    override fun onJalvedorRefresh() {
        if (!streamActive) {
            return
        }

        if (orientationListener == null) {
            try {
                // requireContext throws when the fragment is not attached. The catch logs the
                // error and leaves the field null, so the next refresh tries again.
                orientationListener = RaceCardOrientationListener(this, requireContext())
            } catch (e: Exception) {
                Logger2.appLogger.error(ExceptionFormatter.format(e, "Error creating the orientation listener: "))
            }
        }

        if (streamingView != null && streamingView!!.isStopped) {
            if (streamingView!!.isForceRestartWhenResume) {
                streamingView!!.streamingViewListener?.onStop()
            } else {
                streamingView!!.togglePlayback()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses attachToRoot = false because the fragment framework adds the returned root itself.
        val root: View = inflater.inflate(layoutResId, container, false)

        topContainer = root.findViewById(R.id.top_container)
        titleText = root.findViewById(2131428927)
        toggleLayout = root.findViewById(R.id.main_toggle_layout)
        subtitleText = root.findViewById(2131428926)
        timeText = root.findViewById(2131428925)
        iconImage = root.findViewById(2131428924)

        streamingView = root.findViewById(2131430531)

        streamContainer = root.findViewById(R.id.streaming_container)
        statsContainer = root.findViewById(R.id.stats_container)
        oddsContainer = root.findViewById(R.id.odds_container)
        infoContainer = root.findViewById(2131430520)

        label = root.findViewById(R.id.streaming_label)


        if (toggleLayout != null) {
            toggleLayout!!.setOnClickListener(
                ActionClickListener(this, 1)
            )
        }
        // Both values are stored in fields. These calls need an attached context, which
        // requireContext enforces.
        backgroundColor = ColorResolver.getColor(
            requireContext(),
            R.color.casino_game_overview_continue_background
        )
        iconDrawable = ColorResolver.getDrawable(requireContext(), R.drawable.ic_chevron_down)
        ColorResolver.getColor(requireContext(), R.color.casino_timestamp_text_color)
        ColorResolver.getDrawable(requireContext(), R.drawable.ic_chevron_up)

        return root
    }

    /**
     * Disables the orientation listener and stops playback. It clears pending work on both the
     * view's streamHandler and the player's handler, and finally detaches the player's listener.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (orientationListener != null) {
            orientationListener!!.disable()
            orientationListener = null
        }

        if (streamingView != null) {
            if (streamingView!!.streamHandler != null) {
                // Passing null removes every pending callback and message on that handler, not
                // just one token.
                streamingView!!.streamHandler!!.removeCallbacksAndMessages(null)
            }
            streamingView!!.stopPlayback()
            streamingView!!.player?.handler?.removeCallbacksAndMessages(null)
        }

        if (streamingView != null) {
            streamingView!!.streamingViewListener = null
        }
    }

    /**
     * Declared final so subclasses cannot break the pairing of release in onPause with initialize
     * and load in onResume.
     */
    final override fun onPause() {
        if (presenter != null) {
            presenter!!.release()
        }

        super.onPause()
    }

    final override fun onResume() {
        super.onResume()

        if (presenter != null) {
            // Every resume initializes the presenter again with this fragment and starts a new
            // stream load.
            presenter!!.initialize(this)
            presenter!!.loadStream()
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = recyclerView
        items = ArrayList<Any?>()

        val layoutManager = LinearLayoutManager(context)

        // Horizontal layout, so the option rows scroll sideways.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        recyclerView?.layoutManager = layoutManager

        // The row factory gets the shared bus instance and an image loader tied to this fragment.
        val factory = BetRowFactory(Bus.Companion.getInstance(), ImageLoader.Default.newInstance(this))
        val interactor = InteractorImpl(factory)
        val adapter = BaseOptionsAdapter(items, interactor)
        recyclerView?.adapter = adapter
    }

    /**
     * Reads the subclass's recyclerView when it runs, not when it is constructed, so it uses
     * whichever view is current. It does nothing if that view is null.
     */
    inner class ScrollToPositionRunnable(private val position: Int) : Runnable {
        override fun run() {
            val recyclerView = recyclerView
            recyclerView?.scrollToPosition(position)
        }
    }
}
