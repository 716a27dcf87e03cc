/*
 * A WidgetListHolder whose adapter is a BaseOptionsAdapter over the inherited items list, built
 * with the given InteractorImpl and shown with the caller's layout manager.
 */
package app.velderio.widgets

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdavio.core.bus.Bus
import telronor.adapter.BaseOptionsAdapter
import app.interactor.InteractorImpl

open class NestedMarketsHolder(
    view: View?,
    bus: Bus,
    rendererBuilder: InteractorImpl,
    linearLayoutManager: LinearLayoutManager
) : WidgetListHolder(view, bus, linearLayoutManager) {
    final override val adapter = BaseOptionsAdapter(items, rendererBuilder)
}
