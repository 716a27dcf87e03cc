/*
 * Layout item that also builds NestedMarketsHolder instances, with the same arguments and
 * horizontal LinearLayoutManager as HorizontalEventsRendererAdapter; only the layoutId passed in
 * can differ.
 */
package app.inplay.render

import adapter.LayoutItem
import app.interactor.InteractorImpl
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.NestedMarketsHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdavio.core.bus.Bus

class HorizontalImageRendererAdapter(layoutId: Int, rendererBuilder: InteractorImpl,bus: Bus ): LayoutItem(layoutId){
    private val rendererBuilder = rendererBuilder
    private val bus = bus
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        // Created for each holder, as one LayoutManager cannot serve two RecyclerViews; false
        // leaves the horizontal item order unreversed.
        val manager = LinearLayoutManager(viewGroup.context,LinearLayoutManager.HORIZONTAL,false)
        return NestedMarketsHolder(view,bus,rendererBuilder, manager)
    }
}
