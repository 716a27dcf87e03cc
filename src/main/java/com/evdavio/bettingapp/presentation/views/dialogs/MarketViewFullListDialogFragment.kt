/*
 * Full-screen dialog that renders rows passed in as parcelable arguments through an options
 * adapter. The adapter's rows are built by MarketFullListDialogRowFactory with the shared bus and
 * an image loader. onCreateView inflates the binding, onActivityCreated reads the arguments and
 * builds the adapter, and onStart subscribes to the bus, stretches the window and adds margins.
 * onStop closes the dialog and unsubscribes. The binding exists only between onCreateView and
 * onDestroyView, so every step that touches the recycler view must run inside that window.
 */
package com.evdavio.bettingapp.presentation.views.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding3.RecyclerViewBinding
import app.interactor.InteractorImpl
import app.vallavex.LeakWatchedSupportFragment
import app.livedata.extensions.setMargins

import pelladex.navigation.PellaDexLegacyMessage

import com.evdavio.bettingapp.R
import com.evdavio.bettingapp.presentation.views.recyclerview.factories.MarketFullListDialogRowFactory
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

import org.greenrobot.eventbus.Subscribe

import telronor.adapter.BaseOptionsAdapter as OptionsAdapter

/**
 * Full-screen dialog listing the given rows; it closes itself when stopped or on any
 * PellaDexLegacyMessage.
 */
class MarketViewFullListDialogFragment : LeakWatchedSupportFragment() {

    private var fragmentId = 0L
    private var sportId = 0L
    private var fatherPosition = 0
    private var typePriceItUp = false
    /**
     * Assigned only in initRecyclerView, and only when the activity has an application context.
     */
    private lateinit var adapter: OptionsAdapter
    private var _binding: RecyclerViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    private val bus = Bus.getInstance()

    /**
     * Rows handed to the adapter; onActivityCreated replaces this list with the argument rows
     * before the adapter is built.
     */
    private var renderableList = ArrayList<Any>()

    // //////////////////////////////////////////////////////////////////////////////
    // ANDROID
    // //////////////////////////////////////////////////////////////////////////////

    private fun initRecyclerView() {
        // Skipped when there is no activity, leaving the recycler view without an adapter.
        if (activity?.applicationContext != null) {
            adapter = OptionsAdapter(
                renderableList,
                InteractorImpl(
                    MarketFullListDialogRowFactory(
                        bus = bus,
                        imageLoader = ImageLoader.Default.newInstance(this),
                    ),
                ),
            )
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.recyclerView.isFocusable = false
            // Declares that the recycler view's own size does not depend on adapter content, so
            // item changes need no relayout of the view itself.
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = adapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments nothing is read and no adapter is created.
        arguments?.let { bundle ->
            fragmentId = bundle.getLong(FRAGMENT_ID)
            fatherPosition = bundle.getInt(FATHER_POSITION)
            sportId = bundle.getLong(SPORT_ID)
            // The parcelable rows are treated as a list of arbitrary renderables; a missing list
            // gives an empty one.
            renderableList =
                (bundle.getParcelableArrayList<Parcelable>(RENDERABLE_ROWS) as ArrayList<Any>?) ?: ArrayList()
            typePriceItUp = bundle.getBoolean(TYPE_PRICE_IT_UP)

            // Runs after renderableList is replaced, so the adapter is built on the argument rows
            // rather than the initial empty list.
            initRecyclerView()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RecyclerViewBinding.inflate(inflater)
        // The title feature is requested while the view is created because Window.requestFeature
        // must be called before content is added to the window.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view; any binding read after this throws.
        _binding = null
    }

    // //////////////////////////////////////////////////////////////////////////////
    // Events
    // //////////////////////////////////////////////////////////////////////////////

    @Subscribe
    fun onEvent(@Suppress("UNUSED_PARAMETER") message: PellaDexLegacyMessage) {
        dismiss()
    }

    // //////////////////////////////////////////////////////////////////////////////
    // AUXILIARS
    // //////////////////////////////////////////////////////////////////////////////

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so bus events arrive only while the
        // dialog is started.
        bus.register(this)
        dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
        )

        context?.resources?.let {
            // The same dimension is applied as the margin on all four sides, converted to whole
            // pixels by truncation.
            val elementMargin = it.getDimension(R.dimen.timeline_row_height).toInt()
            binding.recyclerView.setMargins(
                    elementMargin,
                    elementMargin,
                    elementMargin,
                    elementMargin,
            )
        }
    }

    override fun onStop() {
        // Allowing state loss avoids a failure when state has already been saved by the time
        // onStop runs; the dialog is not kept across a stop.
        dismissAllowingStateLoss()
        bus.unregister(this)
        super.onStop()
    }

    companion object {
        const val TAG = "MarketViewFullListDialogFragment_TAG"

        private const val FRAGMENT_ID = "FRAGMENT_ID"
        private const val FATHER_POSITION = "FATHER_POSITION"
        private const val SPORT_ID = "SPORT_ID"
        private const val RENDERABLE_ROWS = "RENDERABLE_ROWS"
        private const val TYPE_PRICE_IT_UP = "TYPE_PRICE_IT_UP"

        @JvmStatic
        fun newInstance(
            fragmentId: Long,
            fatherPosition: Int,
            sportId: Long,
            renderables: List<Any>,
            typePriceItUp: Boolean,
        ): MarketViewFullListDialogFragment {
            val fragment = MarketViewFullListDialogFragment()
            val bundle = Bundle().apply {
                putLong(FRAGMENT_ID, fragmentId)
                putInt(FATHER_POSITION, fatherPosition)
                putLong(SPORT_ID, sportId)
                // The list must be an ArrayList or this cast throws, and its items must be
                // Parcelable for the bundle to be written.
                putParcelableArrayList(RENDERABLE_ROWS, renderables as ArrayList<Parcelable>)
                putBoolean(TYPE_PRICE_IT_UP, typePriceItUp)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
