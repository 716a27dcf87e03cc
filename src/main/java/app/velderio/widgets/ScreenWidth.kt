package app.velderio.widgets

import android.content.Context
import android.view.View

/** The width of the display in pixels. */
val Context.screenWidth: Int get() = resources.displayMetrics.widthPixels

/** The width that a row matching the outer (drawer) list takes: the display's width in pixels. */
fun View.getMatchesOuterDrawerWidth(): Int = context.screenWidth
