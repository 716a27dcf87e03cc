/*
 * A "load more" row whose whole item view is the click target, registered once in init. A tap
 * posts a sticky SessionRowsEvent on the bus with the bound row's session id, offset and row
 * storage, plus this holder's adapter position.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import android.view.View
import viewholder.BaseViewHolder
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.events.SessionRowsEvent
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.LoadingMoreRow

class LoadingMoreViewHolder(itemView: View, val bus: Bus) :
    BaseViewHolder<LoadingMoreRow>(itemView),
    View.OnClickListener {

    override fun onBindView(model: LoadingMoreRow) {}

    override fun onClick(v: View?) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound to
        // an adapter position, for instance while a removal is pending. The check drops such taps,
        // so no event is posted with an invalid position.
        val position = bindingAdapterPosition
        if (position > -1) {
            bus.postSticky(
                SessionRowsEvent(
                    item.sessionId,
                    item.offset,
                    item.rowStorage,
                    position
                )
            )
        }
    }

    init {
        itemView.setOnClickListener(this)
    }
}
