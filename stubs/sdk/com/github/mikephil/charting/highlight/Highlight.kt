// Stand-in for MPAndroidChart (not served here): a selected entry, by x, y and data set.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
