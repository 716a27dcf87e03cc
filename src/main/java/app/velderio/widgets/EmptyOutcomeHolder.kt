/*
 * A bet-widget holder for TrendingBetsRow items whose configureLayout is empty, so it adds no
 * layout setup of its own.
 */
package app.velderio.widgets

import android.view.View
import app.belvevel.TrendingBetsRow
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

class EmptyOutcomeHolder(view: View, bus: Bus, loader: ImageLoader) :
    WidgetBetBaseHolder<TrendingBetsRow>(view, bus, loader) {

    override fun configureLayout() {

    }
}
