/*
 * Holds one shared composable lambda that draws the change password button label. The label is a
 * single centred line of text, coloured with the theme's primary button content colour and tagged
 * for UI tests. Because it is an object property, every reader of changePasswordButtonContent gets
 * the same lambda instance.
 */
package app.compose.lambdas

import app.theme3.asColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.RowScope
import app.theme2.LocalValueFactoryHolder

object ChangePasswordButtonHolder {

    // Label shown inside the change password button.
    val changePasswordButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.account_settings_account_change_password),
            style = TextStyle(
                color = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryContent.asColor()
            ),
            modifier = Modifier.testTag("Change_Password_Button_Text"),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}
