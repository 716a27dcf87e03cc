/*
 * Base for the in-play "show more" dialogs. It inflates a shared shell with a close button and a
 * vertical container, and builds row layout params that subclasses reuse for each row they add.
 * Subclasses fill rows in onActivityCreated because these fields are set only in onCreateView. On
 * resume the window is resized and centred, and on stop the dialog dismisses itself.
 */
package com.evdavio.feature.velderio.ui.views.dialogs.inplay

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.evdavio.feature.velderio.R
import app.vallavex.LeakWatchedSupportFragment

abstract class InPlayShowMoreDialog : LeakWatchedSupportFragment() {
    protected lateinit var inflater: LayoutInflater
    protected lateinit var verticalOrientationLayoutParams: LinearLayout.LayoutParams

    protected lateinit var dialogContainer: LinearLayout
    protected lateinit var closeButton: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept so subclasses can inflate their row views after onCreateView returns.
        this.inflater = inflater
        val rootView = inflater.inflate(R.layout.sb_layout_show_more_dialog, null, false)
        closeButton = rootView.findViewById(R.id.closeButton)
        dialogContainer = rootView.findViewById(R.id.dialogContainer)

        val scale = requireContext().resources.displayMetrics.density
        // Converts 50 dp to pixels, rounding half up: density 2.0 gives 100.5, so 100 px, and
        // density 1.5 gives 75.5, so 75 px.
        val buttonHeight = (50 * scale + 0.5f).toInt()
        verticalOrientationLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            buttonHeight
        )

        return rootView
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            val size = Point()
            this.windowManager.defaultDisplay.getSize(size)
            // The width is 80% of the display width, so a 1080 px display gives 864 px; the height
            // follows the content.
            this.setLayout((0.8f * size.x).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            this.setGravity(Gravity.CENTER)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping closes the dialog, so it is not shown again when the screen returns.
        dismissAllowingStateLoss()
    }
}
