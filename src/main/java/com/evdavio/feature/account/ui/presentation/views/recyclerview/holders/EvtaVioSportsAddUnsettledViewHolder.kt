/*
 * Binds a row whose container, when tapped, posts the row's call-to-action on the bus as a sticky
 * event, so a subscriber registering later still receives it.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import android.view.View
import android.widget.LinearLayout
import app.livedata.extensions.lazyFindView
import app.parcel2.CallToActionHolder
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioSportsAddUnsettledRow
import viewholder.BaseViewHolder

class EvtaVioSportsAddUnsettledViewHolder(var bus: Bus, itemView: View) :
    BaseViewHolder<EvtaVioSportsAddUnsettledRow>(itemView) {

    val jalvedorContainer: LinearLayout by lazyFindView(R.id.jalvedorContainer)

    override fun onBindView(row: EvtaVioSportsAddUnsettledRow) {
        // Set on every bind, so a recycled holder posts the cta of the row it currently shows.
        jalvedorContainer.setOnClickListener {
            bus.postSticky(CallToActionHolder(row.cta))
        }
    }
}
