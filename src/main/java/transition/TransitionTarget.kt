/*
 * A Target2 that also exposes its current drawable, which serves as the crossfade's starting
 * image.
 */
package transition

import android.graphics.drawable.Drawable
import image.target.Target2

interface TransitionTarget : Target2 {

    fun getDrawable(): Drawable?
}
