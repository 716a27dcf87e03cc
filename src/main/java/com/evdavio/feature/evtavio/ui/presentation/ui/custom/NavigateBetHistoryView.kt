/*
 * Wraps a single button whose clicks are forwarded as Unit to the eventProcessor callback; until a
 * callback is assigned, clicks do nothing.
 */
package com.evdavio.feature.evtavio.ui.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import evtavio.scoreboard.ViewBindingFrameLayout
import databinding.LayoutNavigateBetHistoryBinding

class NavigateBetHistoryView(context: Context, attrs: AttributeSet) :
        ViewBindingFrameLayout<LayoutNavigateBetHistoryBinding>(LayoutNavigateBetHistoryBinding::inflate, context, attrs) {

    /**
     * Assigned by the owner, and any later assignment replaces the previous handler.
     */
    var eventProcessor: ((Any) -> Unit)? = null

    init {
        binding.button.setOnClickListener(this::onClick)
    }

    private fun onClick(view: View?) {
        eventProcessor?.invoke(Unit)
    }
}
