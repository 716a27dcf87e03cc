/*
 * A ColorDrawable whose opacity is fixed at construction from ten alpha levels, built from either
 * a color int or a color resource resolved through ColorResolver.
 */
package com.evdavio.commons.presentation.views.custom.drawable

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import colors.ColorResolver

class AlphaColorDrawable(
    @ColorInt
    color: Int,
    alpha: Alpha = Alpha.LEVEL_100
) : ColorDrawable(color) {

    constructor(
        context: Context,
        @ColorRes
        color: Int,
        alpha: Alpha
    ) : this(color = ColorResolver.getColor(context, color), alpha = alpha)

    init {
        this.alpha = alpha.value
    }

    /**
     * Each value is the level's share of 255, rounded: 30% gives 76.5, stored as 77.
     */
    enum class Alpha(val value: Int) {
        LEVEL_10(26),
        LEVEL_20(51),
        LEVEL_30(77),
        LEVEL_40(102),
        LEVEL_50(128),
        LEVEL_60(153),
        LEVEL_70(179),
        LEVEL_80(204),
        LEVEL_90(230),
        LEVEL_100(255)
    }
}
