/*
 * Layout item that takes a nullable ViewGroup, passes it straight to getView, and wraps the view
 * in a NameWarningRowHolder with the feature flag it holds. layoutId is ignored.
 */
package occupation.viewholders

import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.NameWarningRowHolder
import com.evdavio.feature.flags.FeatureFlag
import app.recycler.Renderable
import viewholder.BaseViewHolder

class FlagViewHolderFactory(
    layoutRes: Int,
    private val featureFlag: FeatureFlag
) : LayoutItem(layoutRes) {

    override fun onCreateViewHolder(group: ViewGroup?, layoutId: Int): BaseViewHolder<out Renderable> {
        val view = getView(group)
        return NameWarningRowHolder(view, featureFlag)
    }
}
