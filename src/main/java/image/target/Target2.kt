/*
 * Image-load callbacks that do nothing by default, so implementers override only what they need.
 */
package image.target

import android.graphics.drawable.Drawable

interface Target2 {
    fun onError(error: Drawable?) {}
    fun onStart(placeholder: Drawable?) {}
    fun onSuccess(result: Drawable) {}
}
