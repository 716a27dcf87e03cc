/*
 * Draws the password-visibility toggle: each click flips the shared visibleState, and the icon is
 * tinted grey while passwordText is empty and the themed colour otherwise.
 */
package app.account.twofactor

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

@Composable
fun PasswordTextInputContent(visibleState: MutableState<Boolean>, passwordText: String) {
    // The remembered lambda reads visibleState only when clicked, so it never holds a stale value.
    IconButton(onClick = remember { { visibleState.value = !visibleState.value } }) {
        Icon(
            painter = painterResource(id = R.drawable.ic_cal_password_visible),
            contentDescription = null,
            tint = colorResource(id = if (passwordText.isEmpty()) R.color.grey_dark_default else R.color.themed_d35400)
        )
    }
}
