/*
 * Minimum width and height, in dp, for text fields.
 */
package app.textfield

import androidx.compose.ui.unit.dp

internal object TextFieldSizes {

    val minWidth = 100.dp

    val minHeight = 52.dp
}
