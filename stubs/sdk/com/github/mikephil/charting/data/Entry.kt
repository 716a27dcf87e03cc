// Stand-in for MPAndroidChart (not served here): one data point with an optional icon and attached data.
package com.github.mikephil.charting.data

import android.graphics.drawable.Drawable

open class Entry @JvmOverloads constructor(
    var x: Float,
    var y: Float,
    var icon: Drawable? = null,
    var data: Any? = null,
)
