package signup.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * Trailing icon of the selected dropdown row (SignUpCheckboxStyle.Selected): a check mark.
 */
object IconContentHolder {
    val iconContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_check_circle_filled),
            contentDescription = "selected"
        )
    }
}
