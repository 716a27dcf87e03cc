/*
 * Holds two row-scoped label lambdas for text buttons, each showing a string resource in the
 * scheme's ghost button content color.
 */
package app.ui.widgets

import app.theme3.asColor
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme2.LocalValueFactoryHolder
import app.textfield.Text as AppText

object TextButtonLabels {
    val textButtonLabel: @Composable RowScope.() -> Unit = {
        AppText(stringResource(2132084666),
            color = LocalValueFactoryHolder.localValueFactory.current.buttonGhostContent.asColor())
    }
    /**
     * Differs from textButtonLabel only in the string resource it reads.
     */
    val otherTextButtonLabel: @Composable RowScope.() -> Unit = {
        AppText(stringResource(2132083258),
            color = LocalValueFactoryHolder.localValueFactory.current.buttonGhostContent.asColor())
    }
}
