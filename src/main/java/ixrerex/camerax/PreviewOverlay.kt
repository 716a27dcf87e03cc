/*
 * Shows a still snapshot of the camera preview in an ImageView and forwards taps as coordinates to
 * positionCallback. A snapshot set by updateBitmap stays visible until hideImageDelayed, 200 ms
 * later, hides the view, detaches the background and recycles the bitmap.
 */
package ixrerex.camerax

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.camera.view.PreviewView

class PreviewOverlay : ImageAnalysisOverlay, View.OnClickListener, View.OnTouchListener {
    var bitmapSource: PreviewView? = null
    var imageView: ImageView? = null
    var bitmap: Bitmap? = null
    var positionCallback: ((Int, Int) -> Unit)? = null

    fun updateBitmap() {
        // The previous snapshot is recycled before it is replaced, so nothing else may still be
        // drawing it.
        bitmap?.recycle()
        bitmap = bitmapSource?.getBitmap()
        imageView?.also {
            it.background = BitmapDrawable(it.context?.resources, bitmap)
            it.visibility = View.VISIBLE
            it.invalidate()
        }
    }

    fun hideImageDelayed() {
        imageView?.postDelayed({ hideImage() }, 200)
    }

    override fun onClick(v: View) {
        // A click reports the centre of the preview, for example (540, 960) for a 1080x1920 view.
        // Each coordinate falls back to 0 when no source is set.
        positionCallback?.invoke(
            bitmapSource?.getWidth()?.div(2) ?: 0,
            bitmapSource?.getHeight()?.div(2) ?: 0
        )
    }

    override fun onTouch(v: View, e: MotionEvent): Boolean {
        val x = e.x.toInt()
        val y = e.y.toInt()
        if (e.action == MotionEvent.ACTION_DOWN) {
            positionCallback?.invoke(x, y)
        }
        // Returning false leaves the touch unconsumed, so other handlers still receive it.
        return false
    }

    private fun hideImage() {
        imageView?.also {
            it.visibility = View.GONE
            it.background = null
        }
        bitmap?.recycle()
        bitmap = null
    }
}
