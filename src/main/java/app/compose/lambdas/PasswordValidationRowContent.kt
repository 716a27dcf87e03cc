/*
 * Lays out the password rule checklist inside a full-width row that is drawn on the surface color
 * and tagged for UI tests. The row is split into two equally weighted halves, and the rules wrap
 * within the left half through FlowRow.
 */
package app.compose.lambdas

import app.theme3.asColor
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compose.models.PasswordValidationRules
import app.theme2.LocalValueFactoryHolder

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AnimatedVisibilityScope.PasswordValidationRowContent(
    password: String,
    passwordValidations: PasswordValidationRules?
) {
    // Padding comes after the background and the test tag, so the 8 dp inset sits inside the
    // colored, tagged area.
    val modifier = Modifier
        .fillMaxWidth()
        .background(color = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor())
        .testTag("Password_Validation_Row")
        .padding(all = 8.dp)

    Row(modifier = modifier) {
        // Weight 1 with fill set to true gives each half an equal share. For example, a 352 dp row
        // minus 8 dp of padding on each side leaves 336 dp, so each half gets 168 dp.
        FlowRow(modifier = Modifier.weight(1f, true)) {
            // PasswordRulesContent is a FlowRowScope extension, so it can only be called inside a
            // FlowRow such as this one.
            PasswordRulesContent(password)
        }
        // Empty half that keeps the rules in the left half of the row
        Box(modifier = Modifier.weight(1f, true)) {}
    }
}
