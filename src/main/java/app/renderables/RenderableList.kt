/*
 * Shows a dialog whose content is a vertical RecyclerView. setRenderables stores the rows and the
 * renderer builder, and onCreateView reads them, so they must be set before the view is created.
 */
package app.renderables

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.RenderableListAdapter
import app.interactor.InteractorImpl
import app.recycler.Renderable

/**
 * A dialog that lists rows, each drawn by the renderer that [setRenderables] hands in.
 */
class RenderableList : DialogFragment() {

    private var renderables: List<Renderable> = emptyList()
    private var rendererBuilder: InteractorImpl? = null

    fun setRenderables(renderables: List<Renderable>, rendererBuilder: InteractorImpl) {
        this.renderables = renderables
        this.rendererBuilder = rendererBuilder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // Without a builder the list gets no adapter and stays empty. The rows are copied into
            // a mutable list for the adapter.
            rendererBuilder?.let { adapter = RenderableListAdapter(renderables.toMutableList(), it) }
        }
}
