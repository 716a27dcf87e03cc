/*
 * Immutable snapshot of the change-password screen: field texts, per-field string-resource errors,
 * API error messages and a success flag; null errors mean none, and the defaults give an empty
 * form.
 */
package app.compose.state

import androidx.annotation.StringRes

data class ChangePasswordState(
    val currentPassword: String = "",
    @StringRes val currentPasswordErrorRes: Int? = null,
    val newPassword: String = "",
    @StringRes val newPasswordErrorRes: Int? = null,
    val newPasswordConfirm: String = "",
    @StringRes val newPasswordConfirmErrorRes: Int? = null,
    val oldPasswordApiError: String? = null,
    val newPasswordApiError: String? = null,
    val successfulPasswordSwitch: Boolean = false,
    val otherApiError: String? = null,
    @StringRes val localErrorRes: Int? = null,
)
