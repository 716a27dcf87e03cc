/*
 * Creates BridaTorScrollableListViewHolder instances from the view getView(parent) returns,
 * passing each one the single rendererBuilder given to the constructor.
 */
package app.ui.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.interactor.InteractorImpl
import app.recycler.Renderable
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.horses.BridaTorScrollableListViewHolder
import viewholder.BaseViewHolder

class BridaTorViewHolderFactory(
    @LayoutRes layoutResId: Int,
    val rendererBuilder: InteractorImpl
) : LayoutItem(layoutResId) {
    /**
     * viewType is ignored, so every holder this factory creates is the same kind and shares one
     * rendererBuilder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> =
        BridaTorScrollableListViewHolder(getView(parent), rendererBuilder)
}
