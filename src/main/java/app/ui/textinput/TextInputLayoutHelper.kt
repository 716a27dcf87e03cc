/*
 * Adjusts a TextInputLayout's end-icon area. It copies the top margin of the first FrameLayout
 * child onto its bottom margin, then sets the end icon's minimum height from a dimension resource.
 */
package app.ui.textinput

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout

object TextInputLayoutHelper {
    @JvmStatic
    fun alignEndIconMargins(textInputLayout: TextInputLayout) {
        val endIconContainer = textInputLayout.children.firstOrNull { it is FrameLayout }
        (endIconContainer?.layoutParams as? LinearLayout.LayoutParams)?.let {
            // The params object is changed in place. If no such child exists or it uses other
            // params, the margins are left alone and the icon step still runs.
            val topMargin = it.topMargin
            it.setMargins(
                it.leftMargin,
                topMargin,
                it.rightMargin,
                topMargin
            )
        }

        val endIcon = textInputLayout.findViewById<CheckableImageButton>(R.id.text_input_end_icon)
        // If no view has that id, both the assignment and the dimension lookup are skipped.
        endIcon?.minimumHeight = endIcon.context.resources.getDimensionPixelSize(
            R.dimen.jalvedor_add_stake_min_height
        )
    }
}
