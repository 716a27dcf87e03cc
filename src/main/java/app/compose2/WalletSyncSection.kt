/*
 * Draws a full-width prompt to sync a wallet: a column on the theme's secondary surface color
 * holding a title, a message and a centered button that calls the caller's onSyncClick. Colors
 * come from the current LocalValueFactoryHolder composition value, so the section follows
 * whichever provider is in scope.
 */
@file:JvmName("WalletSyncSection")

package app.compose2

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.ui.button.PrimaryTextButton
import app.ui.lambdas.TitleText

/**
 * Holds no state of its own; the click callback is its only input, and all text comes from string
 * resources.
 */
@Composable
fun Section(onSyncClick: () -> Unit) {
    // The background is applied before the padding, so the 8 dp inset sits inside the colored
    // area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor(), RectangleShape)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Adds 16 dp to the column's 8 dp padding, so the title starts 24 dp below the top edge.
        Spacer(modifier = Modifier.height(16.dp))

        TitleText(
            stringResource(R.string.deposit_syncWallet_title),
            color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor()
        )

        Text(
            text = stringResource(R.string.deposit_syncWallet_message),
            modifier = Modifier.padding(top = 16.dp),
            color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor()
        )

        // align is available because this runs in a ColumnScope, and it centers only the button
        // while the other children stay at the start.
        PrimaryTextButton(
            onClick = onSyncClick,
            text = stringResource(R.string.deposit_syncWallet_buttonText),
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally)
        )
    }
}
