package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel

import android.content.res.Resources

/** This many density-independent pixels in screen pixels, rounded to the nearest whole pixel. */
fun Int.dp(): Int = Math.round(this * Resources.getSystem().displayMetrics.density)
