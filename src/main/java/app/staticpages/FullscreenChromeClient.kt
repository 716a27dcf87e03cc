/*
 * Shows a page's full-screen view by adding it to the decor view, hiding system bars and unlocking
 * orientation. On hide it removes the view, shows the bars and forces portrait. customView and
 * customViewCallback carry the open session between the two callbacks.
 */
package app.staticpages

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.evdavio.feature.staticpages.ui.StaticPagesDetailActivity

/**
 * Shows web content's custom (full screen) view on top of the activity's decor view.
 */
class FullscreenChromeClient(val activity: StaticPagesDetailActivity) : WebChromeClient() {
    /**
     * Non-null only while a full-screen view is attached, which lets onShowCustomView detect a
     * second request.
     */
    var customView: View? = null
    var customViewCallback: CustomViewCallback? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onHideCustomView() {
        customView?.let { view ->
            WindowCompat.getInsetsController(activity.window, view).let { controller ->
                controller.show(WindowInsetsCompat.Type.systemBars())
            }
        }
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The cast throws if the window's decor view is not a FrameLayout.
        val decorView = activity.window.decorView as FrameLayout
        decorView.removeView(customView)
        customView = null
        // The callback is told only after the view is detached and customView is cleared.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A request that arrives while a view is already shown closes the current view and reports
        // the new one hidden at once, so the new view is never attached.
        if (customView != null) {
            onHideCustomView()
            callback?.onCustomViewHidden()
            return
        }
        customView = view
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        val decorView = activity.window.decorView as FrameLayout
        decorView.addView(customView, FrameLayout.LayoutParams(-1, -1))
        customViewCallback = callback
        customView?.let { view ->
            WindowCompat.getInsetsController(activity.window, view).let { controller ->
                controller.hide(WindowInsetsCompat.Type.systemBars())
            }
        }
    }
}
