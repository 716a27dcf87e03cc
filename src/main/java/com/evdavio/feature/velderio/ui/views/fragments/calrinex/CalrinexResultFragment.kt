/*
 * A results list built from a FiltersModel and a default URI that newInstance stores in the
 * arguments. initPresenter injects this fragment through the ResultComponent and hands both values
 * to the presenter factory. Pull-to-refresh is forwarded to the presenter. onViewReady, from
 * ViewReadyListener, closes the screen through the activity's back handling.
 */
package com.evdavio.feature.velderio.ui.views.fragments.calrinex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import calrinex.ResultComponent
import com.evdavio.apiclient.data.models.sports.calrinex.filters.FiltersModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.core.listmvp.fragment.BaseListMvpFragment
import com.evdavio.feature.velderio.R
import androidx.core.content.ContextCompat
import app.di15.ComponentRegistry
import app.calrinex.filters.CalrinexResultPresenter
import app.rows.WagerRowFactory
import app.webview.ViewReadyListener
import javax.inject.Inject

class CalrinexResultFragment : BaseListMvpFragment<WagerRowFactory, CalrinexResultPresenter>(), ViewReadyListener {

    @Inject lateinit var bus: Bus
    @Inject lateinit var presenterFactory: CalrinexResultPresenter.CalrinexResultPresenterFactory

    override fun initPresenter() {
        val component = ComponentRegistry.getComponent(ResultComponent::class.java) as ResultComponent
        component.inject(this)
        // The filters may be null if newInstance got null. getString returns "" when the stored
        // URI is null or missing, so newInstance(f, null) gives the presenter "".
        presenter = presenterFactory.create(requireArguments().getParcelable("ARG_FILTERS"), requireArguments().getString("ARG_DEFAULT_URI", ""))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        recyclerView?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sp_background_color))

        screenTitle = CalrinexResultFragment::class.java.simpleName
        renderConfig = WagerRowFactory(bus, ImageLoader.Default.newInstance(this))
        return view
    }

    override fun onRefresh() {
        presenter?.onRefresh()
    }

    override fun onViewReady() {
        // Closing goes through the activity's back handling, so whatever that does on back also
        // runs here.
        requireActivity().onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    companion object {

        /**
         * Both values may be null, and initPresenter reads them back under the same keys.
         */
        fun newInstance(filters: FiltersModel?, defaultUri: String?): CalrinexResultFragment {
            val args = Bundle()
            val fragment = CalrinexResultFragment()
            args.putParcelable("ARG_FILTERS", filters)
            args.putString("ARG_DEFAULT_URI", defaultUri)
            fragment.arguments = args
            return fragment
        }
    }
}
