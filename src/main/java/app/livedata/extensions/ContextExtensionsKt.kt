/*
 * Resolves a color resource to a color int through ColorResolver.
 */
package app.livedata.extensions

import android.content.Context
import androidx.annotation.ColorRes
import colors.ColorResolver

fun Context.resolveColor(
    @ColorRes res: Int
): Int = ColorResolver.getColor(this, res)
