package app.ui.compose

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Only the two-argument constructor exists, so attrs must be non-null.
 */
class FooterConstraintLayout(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs)
