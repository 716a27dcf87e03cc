package com.ixrerex.defaultui.view

import androidx.recyclerview.widget.RecyclerView

/** Lets a long list be scrolled by its scroll bar: the bar is shown and stays while scrolling. */
class FastScrollerDecorator(recyclerView: RecyclerView) {
    init {
        recyclerView.isVerticalScrollBarEnabled = true
        recyclerView.isScrollbarFadingEnabled = false
    }
}
