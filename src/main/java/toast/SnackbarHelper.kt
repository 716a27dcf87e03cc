/*
 * Shows styled, self-dismissing snackbars. showSnackbar picks a host view, builds an indefinite
 * snackbar coloured from the SnackbarType, shows it, and posts a dismissal on the main looper
 * after a delay scaled by message length. showErrorSnackbarRes resolves a string resource first.
 * SnackbarHelper forwards its three entry points to the same function, the weak one after
 * unwrapping the reference.
 */
package toast

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import java.lang.ref.WeakReference
import app.livedata.extensions.setTextColorRes
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

private const val SNACKBAR_MAX_LINES = 5
/**
 * Per-character delay: a 200-character message stays 35 × 200 = 7000 ms.
 */
private const val SNACKBAR_DURATION_MILLIS_PER_CHARACTER = 35
/**
 * Floor for the delay: a 50-character message gives 1750 ms, which is raised to 4000.
 */
private const val SNACKBAR_MIN_DURATION_MILLIS = 4000

public fun showSnackbar(
    context: Context?,
    message: String?,
    type: SnackbarType,
    parentView: View?,
) {
    // A context that is not an Activity, or a null or empty message, ends here with nothing shown.
    if (context is Activity && !message.isNullOrEmpty()) {
        val contentView = context.findViewById<View>(android.R.id.content)
        // A CoordinatorLayout directly under the content view is preferred, then the given view.
        val parent = (contentView as? ViewGroup)?.children?.firstOrNull { it is CoordinatorLayout }
            ?: parentView
            ?: contentView

        val snackbar = Snackbar
            .make(parent, message, Snackbar.LENGTH_INDEFINITE).apply {
                view.apply {
                    setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)
                    setBackgroundResource(type.backgroundRes)

                    // The action button and text view are looked up by the Material snackbar ids
                    // and coloured only if found; the text is capped at five lines.
                    val hideSnackbarButton = findViewById<Button?>(R.id.snackbar_action)

                    hideSnackbarButton?.setTextColorRes(type.textColorRes)

                    findViewById<TextView?>(R.id.snackbar_text)?.apply {
                        setTextColorRes(type.textColorRes)
                        maxLines = SNACKBAR_MAX_LINES
                    }
                }
            }
        // The snackbar is shown before the dismissal is posted, so the delay counts from the
        // moment it appears.
        snackbar.show()

        val duration =
            SNACKBAR_DURATION_MILLIS_PER_CHARACTER * message.length.coerceAtLeast(minimumValue = 0)

        // The snackbar is indefinite, so it is dismissed after a delay that grows with the text length.
        Handler(Looper.getMainLooper()).postDelayed(
            { snackbar.dismiss() },
            duration.coerceAtLeast(minimumValue = SNACKBAR_MIN_DURATION_MILLIS).toLong()
        )
    }
}

/**
 * A null context skips the string lookup and returns Unit without showing anything.
 */
public fun showErrorSnackbarRes(context: Context?, @StringRes resId: Int, type: SnackbarType.ErrorType): Unit =
    context?.run {
        showSnackbar(context = context, message = getString(resId), type = type, parentView = null)
    } ?: Unit

/** The shared snackbar ([showSnackbar]) for callers that reach it through an object. */
object SnackbarHelper {
    fun showSnackbar(context: Context?, message: String?, type: SnackbarType, parentView: View?) =
        toast.showSnackbar(context, message, type, parentView)

    /** A cleared reference shows nothing. */
    fun showSnackbar(context: WeakReference<Context>, message: String?, type: SnackbarType, parentView: View?) =
        toast.showSnackbar(context.get(), message, type, parentView)

    /**
     * Same as the non-weak showSnackbar, under another name.
     */
    fun show(context: Context?, message: String?, type: SnackbarType, parentView: View?) =
        toast.showSnackbar(context, message, type, parentView)
}
