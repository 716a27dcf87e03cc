package app.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

@Composable
fun stringResource(id: Int): String {
    // Read only for its effect on recomposition; the value is not used
    LocalConfiguration.current
    val context = LocalContext.current
    // Resources.getString throws NotFoundException when id is not a string resource.
    return context.resources.getString(id)
}
