package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel

import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class PellaDexGroupMenuTabListener(private val holder: PellaDexGroupMenuViewHolder): TabLayout.d_2{
    override fun I1(tab: TabLayout.g_2) {
        // The color only changes when tab.f is a TextView.
        tab.f.also { (it as? TextView)?.setTextColor(androidx.core.content.ContextCompat.getColor(holder.context, R.color.value_inactive)) }
    }

    /**
     * onGroupTabSelected runs before groupId is updated, so it still sees the previous value.
     */
    override fun w0(tab: TabLayout.g_2) {
        tab.f.also { (it as? TextView)?.setTextColor(androidx.core.content.ContextCompat.getColor(holder.context, R.color.value_active)) }
        holder.onGroupTabSelected()
        holder.groupId = tab.e
    }

    override fun x2(tab: TabLayout.g_2) {
    }
}
