/*
 * Sets a drawable fetched through ColorResolver on an image view, wrapped in RepeatingDrawable
 * with REPEAT tiling.
 */
package app.livedata.extensions

import android.content.Context
import android.graphics.Shader
import android.widget.ImageView
import colors.ColorResolver

fun ImageView.setRepeatingImage(context: Context, drawableId: Int) {
    val mode = Shader.TileMode.REPEAT
    // A null drawable leaves the current image unchanged.
    ColorResolver.getDrawable(context, drawableId)?.let {
        setImageDrawable(RepeatingDrawable(it, mode))
    }
}
