package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

// Column content that draws nothing.
internal val composableLambda: @Composable ColumnScope.() -> Unit = {}
