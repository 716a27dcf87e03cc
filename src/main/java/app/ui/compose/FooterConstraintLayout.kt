package app.ui.compose

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Only the two-argument constructor exists; attrs is null when the layout is built in code.
 */
class FooterConstraintLayout(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs)
