/*
 * A horizontal tab bar, inflated from a layout, that passes its own visibility changes on to
 * registered listeners. Listeners are called in the order they were added. The shared AppState is
 * fetched from Koin only on first access.
 */
package com.evdavio.components.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.evdavio.commons.domain.state.AppState
import org.koin.java.KoinJavaComponent
import tabs.TabAdapter

class MainTabsView(context: Context, attributeSet: AttributeSet?): LinearLayout(context, attributeSet, 0, 0) {
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * A listener added twice is notified twice, and removeVisibilityListener drops only its first
     * occurrence.
     */
    private val visibilityListeners = ArrayList<TabVisibilityListener>(3)
    /**
     * Resolved from Koin on first read, so the Koin container must be started before then.
     */
    val appState: AppState by lazy {
        KoinJavaComponent.get(AppState::class.java)
    }

    init {
        inflate(context, R.layout.layout_tabs, this)
        orientation = HORIZONTAL
        val tabsRadioGroup: RadioGroup = findViewById(R.id.radioGroup)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The callback also fires when an ancestor's visibility changes, so listeners hear only of
        // changes whose source is a MainTabsView.
        if (changedView is MainTabsView) {
            visibilityListeners.forEach { it.notifyVisibilityChanged(visibility) }
        }
    }

    fun addVisibilityListener(listener: TabVisibilityListener) {
        visibilityListeners.add(listener)
    }

    fun removeVisibilityListener(listener: TabVisibilityListener) {
        visibilityListeners.remove(listener)
    }

    fun setAdapter(adapter: TabAdapter) {
        throw NullPointerException()
    }

    fun interface TabVisibilityListener{
        fun notifyVisibilityChanged(visibility: Int)
    }
}
