package app.text.spans

import android.text.TextPaint
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi

/** Sets the paint's shadow colour and keeps its radius and offsets. */
@RequiresApi(29)
fun TextPaint.applyShadowColor(@ColorInt color: Int) =
    setShadowLayer(shadowLayerRadius, shadowLayerDx, shadowLayerDy, color)

/** Sets the paint's shadow radius and keeps its colour and offsets. */
@RequiresApi(29)
fun TextPaint.applyShadowRadius(radius: Float) =
    setShadowLayer(radius, shadowLayerDx, shadowLayerDy, shadowLayerColor)
