/*
 * Sets up a draggable, non-focusable overlay window for subclasses. onCreate gets the
 * WindowManager, builds wrap-content overlay layout params anchored top-left, and gives both to a
 * DragTouchListener. It then inflates the overlay wrapper, keeps its content container, and
 * attaches the listener to the container's parent. removeOverlay later removes that parent view
 * from the window manager, so the parent is the view that goes into the window.
 */
package app.fentadex

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.evdavio.feature.floatingvideoplayer.ui.R
import overlay.DragTouchListener
import services.BaseService

abstract class FloatingOverlayService : BaseService() {

    lateinit var windowManager: WindowManager
    var floatingView: ViewGroup? = null
    lateinit var layoutParams: WindowManager.LayoutParams
    var touchListener: DragTouchListener? = null

    @SuppressLint("InflateParams")
    override fun onCreate() {
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.OPAQUE
        )
        // With top-left gravity, the x and y in layoutParams are offsets from the screen's
        // top-left corner.
        layoutParams.gravity = Gravity.TOP or Gravity.LEFT

        // The listener gets the same layoutParams object, so any change it makes applies to the
        // params this service holds.
        touchListener = DragTouchListener().also { it.windowManager = windowManager; it.layoutParams = layoutParams }

        floatingView =
            LayoutInflater.from(this).inflate(R.layout.overlay_wrapper, null)
                .findViewById<ViewGroup>(com.evdavio.feature.floatingvideoplayer.ui.R.id.contentContainer)
        // The listener is set on the wrapper parent, not on the container, so dragging anywhere on
        // the wrapper moves the window.
        floatingView?.parent?.let { parent ->
            if (parent is View) parent.setOnTouchListener(touchListener)
        }
    }

    fun removeOverlay() {
        // Removes the view only if overlay permission is still granted and the view is attached,
        // which is shown by a non-null window token.
        if (Settings.canDrawOverlays(this) && floatingView != null && floatingView?.windowToken != null) {
            windowManager.removeView(floatingView?.parent as? View)
        }
    }
}
