package dialog

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** Shows [content] in a full-screen dialog as the activity's whole content; dismissing it finishes the activity. */
fun ComponentActivity.openDialog(content: @Composable () -> Unit) {
    setContent {
        Dialog(
            onDismissRequest = { finish() },
            properties = DialogProperties(usePlatformDefaultWidth = false),
            content = content,
        )
    }
}
