/*
 * Handles tab changes in a group menu by recolouring the tab's text, telling the holder about the
 * selection, and storing the tab's position as the holder's groupId. onGroupTabSelected runs
 * before groupId is updated, so during that call the holder still sees the previous group's
 * position.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel

import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class PellaDexGroupMenuTabListener(private val holder: PellaDexGroupMenuViewHolder): TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) {
        // The color only changes when the tab's custom view is a TextView.
        tab.customView.also { (it as? TextView)?.setTextColor(androidx.core.content.ContextCompat.getColor(holder.context, R.color.value_inactive)) }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.customView.also { (it as? TextView)?.setTextColor(androidx.core.content.ContextCompat.getColor(holder.context, R.color.value_active)) }
        holder.onGroupTabSelected()
        holder.groupId = tab.position
    }

    /**
     * Tapping the already selected tab changes nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
