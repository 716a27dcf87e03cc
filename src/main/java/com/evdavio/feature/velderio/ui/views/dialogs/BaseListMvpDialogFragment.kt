/*
 * Base for MVP dialog fragments that show a list of rows. bindViews sets up a vertical
 * RecyclerView from the layout, and setRowItems attaches an adapter on its first call and only
 * refreshes it after that. An error closes the dialog.
 */
package com.evdavio.feature.velderio.ui.views.dialogs

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.calrinex.filters.RefreshListenerHolder
import app.interactor.InteractorImpl
import app.ui.fragments.MvpFragment
import app.ui.fragments.RowsView
import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import telronor.adapter.BaseOptionsAdapter

open abstract class BaseListMvpDialogFragment<P : RefreshListenerHolder> : MvpFragment<P>(), RowsView {

    protected var recyclerView: RecyclerView? = null

    override fun bindViews(view: View) {
        super.bindViews(view)
        // May be null when the layout has no such view; every later use goes through ?., so the
        // fragment then shows no list.
        val recyclerView : RecyclerView? =  view.findViewById(R.id.bf_filters_list_rv)

        val moaLayoutManager = LinearLayoutManager(activity)
        moaLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)

        recyclerView?.let {
            it.layoutManager = moaLayoutManager
            it.setHasFixedSize(false)
        }

        this.recyclerView = recyclerView
    }

    override fun setRowItems(rowItems: ArrayList<*>?, factory: CommonRowFactory?) {
        if (contentHelper == null) {
            // A null rowItems becomes an empty list.
            contentHelper = BaseOptionsAdapter(rowItems.orEmpty(), InteractorImpl(factory))
            recyclerView?.adapter = contentHelper
            recyclerView?.invalidateItemDecorations()
        } else {
            AnalyticsEvents.logBreadcrumb("BaseListMvpDialogFragment Update view index")
            contentHelper?.notifyDataSetChanged()
        }
    }

    override fun hideErrorView() {
        super.hideErrorView()
        recyclerView?.visibility = View.VISIBLE
    }

    override fun showErrorView(text: String?) {
        super.showErrorView(text)
        // Dismissal runs on the UI thread; if the fragment has no activity, nothing happens.
        activity?.let {
            it.runOnUiThread {
                dismiss()
            }
        }
    }
}
