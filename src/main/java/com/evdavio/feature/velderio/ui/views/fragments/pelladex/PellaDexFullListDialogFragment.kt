/*
 * Shows the full list of PellaDex selection options in a frameless dialog and reports the picked
 * option back to its caller. newInstance packs the options and the preselected index into the
 * arguments, and the subscriber is built from them. onStart hands this fragment to the subscriber
 * and onStop detaches it. New rows arriving through onOptionsChanged rebuild the adapter, and each
 * new adapter is attached to the list view by the two observable delegates.
 */
package com.evdavio.feature.velderio.ui.views.fragments.pelladex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.pelladex.ui.SelectionInsertAction
import app.pelladex.ui.SelectionListener
import app.binding6.ToolbarListBinding
import app.interactor.InteractorImpl
import app.vallavex.LeakWatchedSupportFragment
import app.livedata.extensions.lazyNone
import app.render.PellaDexSelectionsBinder
import app.recycler.Renderable as FeedRow
import app.rows.FeedRowFactory
import telronor.adapter.BaseOptionsAdapter as RendererAdapter
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PellaDexFullListDialogFragment : LeakWatchedSupportFragment(), SelectionListener {

    companion object {

        fun newInstance(
            options: ArrayList<SelectionDomainModel>,
            currentSelection: Int
        ): PellaDexFullListDialogFragment =
            PellaDexFullListDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("ARG_OPTIONS", options)
                    putInt("ARG_ITEM_PRESELECTED", currentSelection)
                }
            }
    }

    private var binding: ToolbarListBinding? = null
    /**
     * The initial adapter is never attached to the list, because ObservableProperty calls
     * afterChange only on assignment, so the list stays empty until the first onOptionsChanged.
     */
    private var adapter: RendererAdapter by AdapterDelegate(
        RendererAdapter(emptyList<FeedRow>(), InteractorImpl(FeedRowFactory())),
        fragment = this
    )
    /**
     * Every assignment, even of an equal list, builds a new adapter, because afterChange runs
     * without comparing the old and new values.
     */
    private var renderableList by RenderablesDelegate(emptyList(), this)
    private val requireBinding: ToolbarListBinding get() = requireNotNull(binding)
    var onSelectionListener: SelectionInsertAction? = null
    /**
     * Built on first access in onStart, so newInstance must have set the arguments or
     * requireArguments throws; a missing options list becomes empty and a missing index reads as
     * 0.
     */
    private val subscriber by lazyNone {
        PellaDexSelectionsBinder(
            requireArguments().getInt("ARG_ITEM_PRESELECTED"),
            requireArguments().getParcelableArrayList<SelectionDomainModel>("ARG_OPTIONS").orEmpty()
        )
    }

    /**
     * The listener is called before dismiss so the caller gets the selection; with no listener
     * set, the choice is dropped but the dialog still closes.
     */
    override fun onSelectionChanged(selection: SelectionDomainModel) {
        onSelectionListener?.invoke(selection)
        dismiss()
    }

    /**
     * Elements that are not FeedRow are dropped; for example, three rows and one string yield a
     * three-row adapter.
     */
    override fun onOptionsChanged(renderables: ArrayList<*>) {
        renderableList = renderables.filterIsInstance<FeedRow>()
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it is called here and not in
        // onCreateView.
        setStyle(STYLE_NO_FRAME, R.style.ScreenDialog)
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ToolbarListBinding.inflate(inflater)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return requireBinding.root
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is null, requireBinding throws, so an adapter assigned after this point,
        // through either delegate, fails instead of touching a destroyed view.
        binding = null
    }

    // Attaches every newly assigned adapter to the list
    private class AdapterDelegate(
        _adapter: RendererAdapter,
        private val fragment: PellaDexFullListDialogFragment
    ) : ObservableProperty<RendererAdapter>(_adapter) {

        override fun afterChange(property: KProperty<*>, oldValue: RendererAdapter, newValue: RendererAdapter) {
            fragment.requireBinding.listView.adapter = newValue
        }
    }

    // Rebuilds the adapter whenever new renderables arrive
    private class RenderablesDelegate(
        _renderables: List<FeedRow>,
        private val fragment: PellaDexFullListDialogFragment
    ) : ObservableProperty<List<FeedRow>>(_renderables) {

        override fun afterChange(property: KProperty<*>, oldValue: List<FeedRow>, newValue: List<FeedRow>) {
            fragment.adapter = RendererAdapter(newValue, InteractorImpl(FeedRowFactory()))
        }
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.toolbar.setNavigationIcon(R.drawable.ic_close_exit)
        requireBinding.toolbar.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.white_100))
        requireBinding.toolbar.setNavigationOnClickListener { this.dismiss() }
        activity?.applicationContext?.let {
            // The layout manager and list settings are applied only while an activity is attached;
            // without one, the list has no layout manager.
            requireBinding.listView.layoutManager = LinearLayoutManager(
                it, LinearLayoutManager.VERTICAL, false
            )
            requireBinding.listView.isFocusable = false
            requireBinding.listView.setHasFixedSize(true)
        }
    }

    // The dialog is not restored after recreation; it closes instead
    @Override
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // setView runs after onViewCreated, so any callback that assigns an adapter finds the list
        // view already present.
        subscriber.setView(this)
    }

    override fun onStop() {
        super.onStop()
        subscriber.detach()
    }
}
