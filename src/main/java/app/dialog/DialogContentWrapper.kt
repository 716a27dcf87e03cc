/*
 * Holds a column-content lambda and runs it against whichever ColumnScope the caller passes in.
 */
package app.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class DialogContentWrapper(
    val content: @Composable ColumnScope.() -> Unit,
) {
    @Composable
    fun Content(scope: ColumnScope) {
        scope.content()
    }
}
