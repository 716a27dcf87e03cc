/*
 * Creates CouponRowHolder rows that take their Bus from Bus.getInstance() instead of a constructor
 * argument. Each row also gets a FirstLastElementRowHelper built from the parent's context.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.CouponRowHolder
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.util.helpers.FirstLastElementRowHelper

class FirstLastRowHolderFactory(@LayoutRes id: Int) : LayoutItem(id) {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        // A separate FirstLastElementRowHelper is made for every holder, each one from the parent
        // ViewGroup's context.
        return CouponRowHolder(
            getView(viewGroup), Bus.getInstance(), FirstLastElementRowHelper(viewGroup.context)
        )
    }
}
