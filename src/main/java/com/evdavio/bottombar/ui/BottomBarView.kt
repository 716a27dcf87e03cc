/*
 * Inflates the bottombar_view layout into this frame, takes its ComposeView child, hands the frame
 * and that child to a BottomBarViewHolder, then sets the Compose content from
 * BottomBarComposables2.
 */
package com.evdavio.bottombar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.bottombar.BottomBarViewHolder
import com.evdavio.bottombar.R
import bottombar.ui.BottomBarComposables2
import views.ViewLookup

class BottomBarView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.bottombar_view, this)
        // Inflation must come first or the child cannot be found; a null lookup fails construction
        // with the ID's resource name in the message.
        val composeView = ViewLookup.findChildViewById(R.id.bottom_bar_composeView, this) as ComposeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.bottom_bar_composeView)
            )
        BottomBarViewHolder(this, composeView)
        composeView.setContent(BottomBarComposables2.composableLambda)
    }
}
