/*
 * Emits four ErrorMessage rows into the enclosing FlowRow, each marking one password rule as
 * passed or failed: a length of at least 8, at least one digit, at least one lowercase letter and
 * at least one uppercase letter. Each check is wrapped in a ValidationResultModel, and only its
 * isSuccessful value is forwarded.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import app.R
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.PasswordRulesContent(password: String) {
    // Length counts Kotlin chars, so a password of exactly 8 characters already passes.
    ErrorMessage(
        label = R.string.validationPasswordLength,
        isSuccess = ValidationResultModel(password.length >= 8, 12).isSuccessful
    )

    // isDigit, isLowerCase and isUpperCase are Unicode-aware, so non-Latin digits and letters also
    // count.
    val digitCount = password.count { it.isDigit() }
    // A count of zero fails and any count of one or more passes. For example, "Abc1" has a
    // digitCount of 1.
    val digitCondition = (if (digitCount < 1) ValidationResultModel(false, 33) else ValidationResultModel(true)).isSuccessful

    ErrorMessage(
        label = R.string.validationPasswordDigit,
        isSuccess = digitCondition
    )

    val lowerCount = password.count { it.isLowerCase() }
    val lowerCondition = (if (lowerCount < 1) ValidationResultModel(false, 36) else ValidationResultModel(true)).isSuccessful

    ErrorMessage(
        label = R.string.validationPasswordLowerCase,
        isSuccess = lowerCondition
    )

    val upperCount = password.count { it.isUpperCase() }
    val upperCondition = (if (upperCount < 1) ValidationResultModel(false, 35) else ValidationResultModel(true)).isSuccessful

    ErrorMessage(
        label = R.string.validationPasswordUpperCase,
        isSuccess = upperCondition
    )
}
