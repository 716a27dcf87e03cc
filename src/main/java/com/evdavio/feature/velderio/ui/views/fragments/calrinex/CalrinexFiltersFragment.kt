/*
 * A filter screen that shows a non-refreshable list of filter rows and a button that posts a
 * results request for the presenter's current filters. The presenter comes from the
 * FiltersComponent after injection. While the fragment is subscribed to the bus, from resume to
 * stop, a RaceCourseFilterEvent opens the race picker dialog with this fragment as its target, and
 * an EmptyHolderA opens an info web dialog. The picker's choice arrives in onActivityResult, which
 * writes it into the presenter and rebuilds the rows. The button starts disabled and dimmed until
 * hideProgress, and setProgress puts a count into its label.
 */
package com.evdavio.feature.velderio.ui.views.fragments.calrinex

import org.greenrobot.eventbus.Subscribe
import analytics.logger.ProductRules
import screens.ScreenTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import calrinex.FiltersComponent
import com.evdavio.apiclient.data.models.sports.calrinex.filters.FiltersModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.core.listmvp.fragment.BaseListMvpFragment
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.ui.presenters.calrinex.CalriNexFiltersPresenter
import androidx.core.content.ContextCompat
import app.di15.ComponentRegistry
import app.flags.EmptyHolderA
import flags.RaceCourseFilterEvent
import app.rows.WagerRowFactory
import toast.SnackbarHelper
import toast.SnackbarType
import app.webview.FragmentView
import calrinex.CalrinexResultRequest
import app.webview.WebViewFragment2
import java.lang.ref.WeakReference
import javax.inject.Inject

class CalrinexFiltersFragment : BaseListMvpFragment<WagerRowFactory, CalriNexFiltersPresenter>(), FragmentView {

    @Inject lateinit var bus: Bus

    private var filterButton: Button? = null
    private var progressBar: ProgressBar? = null

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): View = inflater.inflate(R.layout.fragment_calrinex_filter, parent, false)
    /**
     * Left empty so a refresh request does nothing; setupSwipeRefresh also disables the gesture
     * itself.
     */
    override fun onRefresh() {
        // override for disable refresh
    }

    override fun initPresenter() {
        val component = ComponentRegistry.getComponent(FiltersComponent::class.java) as FiltersComponent
        component.inject(this)
        presenter = component.getPresenter()
    }

    override fun setupSwipeRefresh(view: View) {
        super.setupSwipeRefresh(view)
        swipeRefreshLayout?.isEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        recyclerView?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sp_background_color))

        screenTitle = "CALRINEX_FILTER"
        // The row factory gets an image loader tied to this fragment, and a new one is created
        // with each view.
        renderConfig = WagerRowFactory(bus, ImageLoader.Default.newInstance(this))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filterButton = view.findViewById(R.id.filterButton)
        progressBar = view.findViewById(R.id.progressBar)
        // Opens the results for the current filters (NavigationManager handles the request).
        filterButton?.setOnClickListener { bus.post(CalrinexResultRequest(presenter?.filters, null)) }
        // The button starts disabled at 0.3 alpha until hideProgress restores it.
        hideContent()
    }

    override fun onResume() {
        super.onResume()
        // Bus subscriptions are live from here until onStop, so the @Subscribe handlers below only
        // run in that window.
        bus.register(this)
        presenter?.run {
            buildItems()
            clearItems()
        }
        // The first argument is passed to the tracker as it stands.
        ScreenTracker.trackFragment(3, this, null)
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
    }

    override fun hideContent() {
        filterButton?.isEnabled = false
        filterButton?.alpha = 0.3f
    }

    override fun setProgress(progress: Int) {
        // The count fills the string's placeholder: progress 12 gives the formatted label with 12
        // in it.
        filterButton?.text = getString(R.string.calrinex_filter_btn_text_with_counter, progress)
    }

    override fun hideProgress() {
        filterButton?.isEnabled = true
        filterButton?.alpha = 1f
    }

    override fun showErrorView(text: String?) {
        // context can be null if the fragment is detached, and that null is passed through to the
        // snackbar helper.
        SnackbarHelper.show(WeakReference(context).get(), text, SnackbarType.ErrorType.instance, requireView())
    }

    override fun showLoading() {

        progressBar?.visibility = View.VISIBLE
        // The label is cleared while the spinner shows, and a later setProgress fills it again.
        filterButton?.text = ""
    }

    override fun hideLoading() {
        progressBar?.visibility = View.GONE
    }

    @Subscribe
    fun onEvent(event: RaceCourseFilterEvent) {
        CalriNexSelectRaceFragment.newInstance(event.day, event.meetingId, event.eventIds).apply {
            // Making this fragment the target with DEFAULT_CODE is what lets the picker's result
            // reach onActivityResult below.
            setTargetFragment(this@CalrinexFiltersFragment, DEFAULT_CODE)
        }.show(parentFragmentManager, "RACE_COURSE_FILTER")
    }

    @Subscribe
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: EmptyHolderA?) {
        WebViewFragment2().show(parentFragmentManager, "INFO_DIALOG")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is applied whatever the requestCode and resultCode. With no data the
        // defaults are -1, -1L, null names and an empty event array.
        val sortingIndex = data?.getIntExtra("ARG_DAY", -1) ?: -1
        val meetingId = data?.getLongExtra("ARG_MEETING_ID", -1L) ?: -1L
        val selectedMeeting = data?.getStringExtra("ARG_MEETING_NAME")
        val eventIds = data?.extras?.getLongArray("ARG_EVENT_IDS") ?: longArrayOf()
        val eventName = data?.getStringExtra("ARG_EVENT_NAME")

        presenter?.run {
            selectedSortIndex = sortingIndex
            selectedCompetitionId = meetingId
            sportFilter = selectedMeeting
            selectedEventIds = eventIds
            titleFilter = eventName

            // filters is replaced with a new FiltersModel that carries only the event ids, so any
            // other fields of the earlier filters are dropped.
            filters = FiltersModel()
            filters?.eventIds = selectedEventIds
            buildItems()
            clearItems()
        }
    }

    companion object {

        /**
         * The request code used when this fragment is the picker's target.
         */
        const val DEFAULT_CODE = 0
    }
}
