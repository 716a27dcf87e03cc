@file:JvmName("FooterKt")

package signup.ui

import android.view.View
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A Composable that renders a footer.
 * In inspection mode a plain text placeholder is shown instead of the platform view.
 *
 * @param modifier modifier for styling and layout setup
 */
@Composable
fun Footer(modifier: Modifier = Modifier) {
    // The placeholder does not get modifier, so preview sizing can differ from the real view.
    if (LocalInspectionMode.current) {
        Text("Footer")
    } else {
        AndroidView(factory = { context -> View(context) }, modifier = modifier)
    }
}
