// Stand-in for CameraX (not served here): the camera preview view; it shows nothing, as no camera draws to it.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val surfaceProvider: Preview.SurfaceProvider = Preview.SurfaceProvider { }

    /** Null while no frame has been shown. */
    fun getBitmap(): Bitmap? = null
}
