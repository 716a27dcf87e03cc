/*
 * A WidgetListHolder whose adapter is a PayloadRendererAdapter over the base holder's items, with
 * renderers from the InteractorImpl; the adapter getter always returns that same instance.
 */
package app.velderio.widgets

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters3.PayloadRendererAdapter
import app.interactor.InteractorImpl
import com.evdavio.core.bus.Bus
import telronor.adapter.BaseOptionsAdapter

class TabbedRecyclerHolder(view: View?, bus: Bus, rendererBuilder: InteractorImpl, linearLayoutManager: LinearLayoutManager) :
    WidgetListHolder(view, bus, linearLayoutManager) {

    private val rowsAdapter = PayloadRendererAdapter(items, rendererBuilder)

    override val adapter: BaseOptionsAdapter get() = rowsAdapter
}
