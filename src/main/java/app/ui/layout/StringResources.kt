package app.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

@Composable
fun stringResource(id: Int): String {
    // Read only for its effect on recomposition; the value is not used
    AndroidCompositionLocals_androidKt.a_7.current
    val context = AndroidCompositionLocals_androidKt.b_5.current
    // Resources.getString throws NotFoundException when id is not a string resource.
    return context.resources.getString(id)
}
