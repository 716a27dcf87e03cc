/*
 * Embeds the view-based FooterView in Compose through AndroidView, creating it with the
 * composition's Context and a null second argument, while the modifier sizes it.
 */
@file:JvmName("FooterViewKt")

package account.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.evdavio.feature.footer.ui.views.FooterView

@Composable
fun FooterView(modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context: Context ->
            FooterView(context, null)
        },
        modifier = modifier
    )
}
