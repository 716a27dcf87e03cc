package app.compose

import androidx.compose.runtime.Composable
import layout.ColumnScope

// Column content that draws nothing.
internal val composableLambda: @Composable ColumnScope.() -> Unit = {}
