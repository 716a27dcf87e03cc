package app.velderio.widgets

import android.content.Context

/** The width of the display in pixels. */
val Context.screenWidth: Int get() = resources.displayMetrics.widthPixels
