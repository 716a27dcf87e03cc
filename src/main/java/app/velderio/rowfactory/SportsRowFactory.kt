/*
 * Maps each view type to the LayoutItem that creates its view holders for the sports navigation
 * list. Renderers that handle clicks are handed the shared Bus. The ambassador link row also gets
 * the image loader. Any view type not listed here is passed to the common row factory.
 */
package app.velderio.rowfactory

import adapter.LayoutItem
import app.recycler.Renderable
import app.sport.navigation.AmbassadorAdapter
import app.sport.navigation.AppVersionAdapter
import app.sport.navigation.ClickableRowAdapter
import app.sport.navigation.IconTextViewHolderFactory
import app.sport.navigation.LinksViewHolderFactory
import app.sport.navigation.NavigationLabelAdapter
import app.sport.navigation.NavigationRowViewHolderFactory
import app.sport.navigation.ProductNavigationViewHolderFactory
import app.sport.navigation.SpacerViewHolderFactory
import app.sport.navigation.TextRowViewHolder
import android.view.ViewGroup
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import com.evdavio.core.bus.Bus

class SportsRowFactory(private val bus: Bus, private val imageLoader: ImageLoader) : CommonRowFactory() {

    /**
     * View types are layout resource ids, so each branch matches a layout to its renderer. Any
     * other id is passed to CommonRowFactory.getRenderer.
     */
    override fun getRenderer(viewType: Int): LayoutItem {
        return when (viewType) {
            R.layout.item_view_app_version -> AppVersionAdapter(viewType)
            R.layout.item_view_product_navigation -> ProductNavigationViewHolderFactory(viewType, bus)
            R.layout.item_view_navigation_icon -> IconTextViewHolderFactory(viewType, bus)
            R.layout.item_view_clickable_row-> ClickableRowAdapter(viewType, bus)
            R.layout.item_view_navigation_row -> NavigationRowViewHolderFactory(viewType, bus)
            // This section row has no factory class of its own. An anonymous LayoutItem inflates
            // the layout with getView and wraps it in a TextRowViewHolder that uses the bus.
            R.layout.layout_navigation_section_item -> object : LayoutItem(viewType) {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextRowViewHolder(getView(parent), bus)
            }
            R.layout.item_view_navigation_spacer -> SpacerViewHolderFactory(viewType)
            R.layout.item_view_navigation_links -> LinksViewHolderFactory(viewType, bus)
            R.layout.item_view_navigation_label -> NavigationLabelAdapter(viewType)
            R.layout.item_ambassador_link -> AmbassadorAdapter(viewType, bus, imageLoader)
            else -> super.getRenderer(viewType)
        }
    }
}
