package com.evdavio.feature.sow.ui

import androidx.compose.foundation.shape.CircleShape

/** Shapes of the source-of-wealth form's controls. */
internal object DpConstants {
    /** The round badge behind IconTextButton's icon. */
    val iconBackgroundShape = CircleShape
}
