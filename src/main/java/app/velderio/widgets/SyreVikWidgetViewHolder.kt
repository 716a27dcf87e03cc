/*
 * Extends the nested markets holder with a call-to-action view. After the parent binds the
 * section, the CTA is shown with a tap that posts the row's cta on the bus, or made invisible when
 * there is none.
 */
package app.velderio.widgets

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.widgets.SyreVikWidgetRow
import app.belvevel.RenderableSection
import app.interactor.InteractorImpl
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible

class SyreVikWidgetViewHolder(
    private val container: View?,
    bus: Bus,
    rendererBuilder: InteractorImpl,
    linearLayoutManager: LinearLayoutManager
) : NestedMarketsHolder(container, bus, rendererBuilder, linearLayoutManager) {

    private val ctaView: View by lazyFindView(R.id.feed_cta)

    override fun onBindView(item: RenderableSection) {
        super.onBindView(item)
        (item as? SyreVikWidgetRow)?.cta.let {
            if (it == null) ctaView.makeInvisible()
            else with(ctaView) {
                makeVisible()
                setOnClickListener { _ -> bus.postSticky(it) }
            }
        }
    }
}
