/*
 * Formats one fixed plurals resource using the composition's Context.
 */
package app.ui.strings

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun pluralString(quantity: Int, vararg formatArgs: Any): String {
    val context: Context = LocalContext.current;
    // fixed plurals resource of the app
    return context.resources.getQuantityString(2131951623, quantity, *formatArgs);
}
