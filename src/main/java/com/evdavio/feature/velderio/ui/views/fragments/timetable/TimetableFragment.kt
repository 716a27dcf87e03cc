/*
 * Shows a timetable in a frameless dialog whose list comes from the base list dialog class, with a
 * presenter built for a fragment id. newInstance puts the id and an optional timetable into the
 * arguments, and initDependencies and onCreate read them back. While resumed, the fragment is
 * attached to the presenter, hands it the timetable and listens on the bus. In onPause it detaches
 * and stops listening. A DismissEvent posted on the bus while it is resumed closes the dialog.
 */
package com.evdavio.feature.velderio.ui.views.fragments.timetable

import org.greenrobot.eventbus.Subscribe
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evdavio.apiclient.data.models.timetable.TimetableModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.ui.views.dialogs.BaseListMvpDialogFragment
import velderio.di.TimetableFragmentInjector
import app.di15.ComponentRegistry
import app.cta3.DismissEvent
import javax.inject.Inject
import velderio.timetable.TimetablePresenter

class TimetableFragment : BaseListMvpDialogFragment<TimetablePresenter>() {

    @Inject
    lateinit var presenterFactory: TimetablePresenter.Factory

    @Inject
    lateinit var bus: Bus

    var timetable: TimetableModel? = null

    override fun initDependencies() {
        ComponentRegistry.getComponent(TimetableFragmentInjector::class.java)
            .injectTimetableFragment(this)
        // The presenter is keyed by the id stored in newInstance; requireArguments throws if the
        // fragment was created without arguments.
        presenter = presenterFactory.create(requireArguments().getLong(ARG_FRAGMENT_ID))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.PhoneLayoutDialogTheme)
        toolbarTitle = R.string.sb_timetable
        // May be null, since newInstance accepts a null timetable and showTimetable receives it
        // unchanged.
        timetable = requireArguments().getParcelable(ARG_TIMETABLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super.onCreateView so the base class has built its views; the safe call skips
        // the background when recyclerView is null.
        recyclerView?.setBackgroundResource(R.drawable.dashed_divider_vertical)
        return view
    }

    /**
     * Only reached while registered on the bus, which is between onResume and onPause.
     */
    @Subscribe
    fun onEvent(@Suppress("UNUSED_PARAMETER") e: DismissEvent?) {
        dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Detaching here pairs with attachView in onResume, so the presenter holds no view while
        // the dialog is paused.
        presenter.view = null
        bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.attachView(this)
        // Runs on every resume, so the timetable is handed to the presenter again each time the
        // dialog returns to the foreground.
        presenter.showTimetable(timetable)
        bus.register(this)
    }


    companion object {
        private const val ARG_TIMETABLE = "ARG_TIMETABLE"
        private const val ARG_FRAGMENT_ID = "ARG_FRAGMENT_ID"

        /**
         * Values travel in the arguments bundle because Android restores it when it recreates the
         * fragment, while constructor values would be lost.
         */
        fun newInstance(fragmentId: Long, timetableModel: TimetableModel?): TimetableFragment {
            val f = TimetableFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_TIMETABLE, timetableModel)
            bundle.putLong(ARG_FRAGMENT_ID, fragmentId)
            f.arguments = bundle
            return f
        }
    }
}
