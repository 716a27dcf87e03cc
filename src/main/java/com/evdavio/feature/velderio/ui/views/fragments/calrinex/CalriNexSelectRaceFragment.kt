/*
 * A full-screen list dialog for choosing a race. newInstance packs the day, meeting id and event
 * ids into the fragment arguments. initDependencies injects this fragment through the
 * SelectRaceComponent taken from ComponentRegistry, reads those arguments back, and passes them
 * with a WagerRowFactory to the presenter factory. onCreate sets a frameless full-screen style and
 * the toolbar title, and onCreateView tints the list background.
 */
package com.evdavio.feature.velderio.ui.views.fragments.calrinex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import calrinex.SelectRaceComponent
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.ui.presenters.calrinex.CalriNexSelectRacePresenter
import com.evdavio.feature.velderio.ui.views.dialogs.BaseListMvpDialogFragment
import androidx.core.content.ContextCompat
import app.di15.ComponentRegistry
import app.rows.WagerRowFactory
import javax.inject.Inject

class CalriNexSelectRaceFragment : BaseListMvpDialogFragment<CalriNexSelectRacePresenter>() {
    @Inject lateinit var presenterFactory: CalriNexSelectRacePresenter.PresenterFactory
    @Inject lateinit var bus: Bus

    override fun initDependencies() {
        val component = ComponentRegistry.getComponent(SelectRaceComponent::class.java) as SelectRaceComponent
        component.inject(this)

        // requireArguments throws if no arguments were set, so build this fragment through
        // newInstance.
        val day = requireArguments().getInt(ARG_DAY)
        val meetingId = requireArguments().getLong(ARG_MEETING_ID)
        // Built through newInstance this is never null, because a null array was stored as an
        // empty one.
        val eventIds = requireArguments().getLongArray(ARG_EVENT_IDS)
        val imageLoader = ImageLoader.Default.newInstance(this)
        // The presenter needs these arguments, so it comes from the injected factory instead of
        // being injected itself.
        presenter = presenterFactory.create(day, meetingId, eventIds, WagerRowFactory(bus, imageLoader))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
        toolbarTitle = R.string.calrinex_choose_race
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // recyclerView is nullable, so if the base view has no list the tint is skipped.
        recyclerView?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sp_background_color))
        return view
    }

    companion object {

        private const val ARG_DAY = "ARG_DAY"
        private const val ARG_MEETING_ID = "ARG_MEETING_ID"
        private const val ARG_EVENT_IDS = "ARG_EVENT_IDS"

        fun newInstance(day: Int, meetingId: Long, eventIds : LongArray?) = CalriNexSelectRaceFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_DAY, day)
                putLong(ARG_MEETING_ID, meetingId)
                // Null is stored as an empty array so that the reader gets a non-null array.
                putLongArray(ARG_EVENT_IDS, eventIds ?: longArrayOf())
            }
        }
    }
}
