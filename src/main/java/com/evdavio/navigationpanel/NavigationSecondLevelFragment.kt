/*
 * Shows second-level navigation entries in a full-screen dialog with no title bar. newInstance
 * stores the items, title and section type name in the arguments bundle. onViewCreated binds the
 * presenter to this fragment, builds the list adapter over the items list with a sports row
 * factory, sets the title and posts a DispatchRunnable to the handler. On dismiss, the presenter's
 * two subscriptions are disposed before it is detached.
 */
package com.evdavio.navigationpanel

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consumers.NavigationSecondLevelPresenter
import app.consumers.NavigationStore
import app.interactor.InteractorImpl
import app.vallavex.LeakWatchedSupportFragment
import app.listeners2.DispatchRunnable
import app.livedata.extensions.lazyFindFragmentView
import app.sport.navigation.SectionType
import app.velderio.rowfactory.SportsRowFactory
import app.recycler.TextContent
import com.evdavio.apiclient.data.models.navigation.NavigationItem
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import telronor.adapter.RendererDiffAdapter

class NavigationSecondLevelFragment : LeakWatchedSupportFragment() {

    private val titleView by lazyFindFragmentView<TextView>(R.id.allSportsGroupName)
    val recyclerView by lazyFindFragmentView<RecyclerView>(R.id.allSportsListView)

    val presenter = NavigationSecondLevelPresenter(NavigationStore())
    val items: ArrayList<TextContent> = ArrayList()
    private val handler = Handler()

    companion object {
        fun newInstance(
            type: SectionType,
            title: String, items: List<NavigationItem>
        ): NavigationSecondLevelFragment {
            with(NavigationSecondLevelFragment())
            {
                arguments = Bundle().apply {
                    // Only the ArrayList class is checked at this cast, so a List of any other
                    // class throws here.
                    putParcelableArrayList("ITEMS", items as ArrayList<out Parcelable>)
                    putString("TITLE", title)
                    putString("TYPE", type.name)
                }

                return this
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must run before the dialog's content is set; it removes the window title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_navigation_second_level, container, false)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The ?. calls skip subscriptions that are still null, and both are disposed before detach
        // so no emission reaches a detached presenter.
        presenter.stateSubscription?.dispose()
        presenter.entrySubscription?.dispose()
        presenter.detach()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The dialog window exists by onStart, so this stretches it to full screen width and
            // height; the !! throws if the dialog has no window.
            it.window!!.apply {
                setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.view = this
        recyclerView.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            adapter = RendererDiffAdapter(
                items,
                InteractorImpl(
                    SportsRowFactory(
                        Bus.getInstance(),
                        ImageLoader.newInstance(this@NavigationSecondLevelFragment)
                    )
                ), lifecycleScope
            )
            // With no item animator, adapter updates are drawn without change animations.
            itemAnimator = null
        }

        // Falls back to an empty title when there are no arguments or no TITLE entry.
        titleView.text = arguments?.getString("TITLE", "") ?: ""

        // The posted runnable runs only after the current message on the handler's thread
        // finishes, so after this view setup.
        handler.post(
            DispatchRunnable(
                this@NavigationSecondLevelFragment, 3
            )
        )

    }
}
