/*
 * Pairs each password visibility state with its text transformation and icon; each label names the
 * action that switches to the other state.
 */
package signup.ui

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

sealed class PasswordVisibility(val transformation: VisualTransformation, val iconRes: Int, val label: String) {

    data object Visible : PasswordVisibility(VisualTransformation.None, R.drawable.ic_password_visible, "Hide Password")

    data object Invisible : PasswordVisibility(PasswordVisualTransformation(), R.drawable.ic_password_invisible, "Show Password")
}
