package app.auth.usecases

import com.evdavio.bettingapp.R
import com.evdavio.feature.auth.domain.models.ValidatePasswordResult
import javax.inject.Inject

/**
 * Checks the change-password form before it is sent: the current password is required, the new one
 * follows the rules the screen lists (PasswordRulesContent: 8 characters, a digit, a lower- and an
 * upper-case letter) and the confirmation repeats it. Each field gets the string of its first failure.
 */
class ValidatePasswordUseCase @Inject constructor() {

    operator fun invoke(currentPassword: String, newPassword: String, newPasswordConfirm: String): ValidatePasswordResult {
        val current = if (currentPassword.isEmpty()) R.string.account_form_errors_mandatory_password else null
        val new = when {
            newPassword.length < 8 -> R.string.validationPasswordLength
            newPassword.none { it.isDigit() } -> R.string.validationPasswordDigit
            newPassword.none { it.isLowerCase() } -> R.string.validationPasswordLowerCase
            newPassword.none { it.isUpperCase() } -> R.string.validationPasswordUpperCase
            else -> null
        }
        val confirm = if (newPasswordConfirm != newPassword) R.string.account_settings_change_password_error_match else null
        return ValidatePasswordResult(current != null || new != null || confirm != null, current, new, confirm)
    }
}
