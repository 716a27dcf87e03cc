/*
 * Shows a filled check-circle image when isValid is true and a filled error-circle image
 * otherwise.
 */
package signup.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
fun ValidationIcon(isValid: Boolean) {
    Image(
        painter = painterResource(if (isValid) R.drawable.ic_check_circle_filled else R.drawable.ic_error_circle_filled),
        contentDescription = "validation status"
    )
}
