/*
 * Draws the rating prompt inside AppTheme as a centered column: a title, a smiling-face icon, a
 * row with cancel and rate buttons, and a report-a-problem text link. It keeps no state of its
 * own. Every click becomes a RateAppEventClick passed to onEventClick, so the caller decides what
 * each one does.
 */
package com.evdavio.feature.ratetheapp.ui

import app.theme3.asColor
import androidx.compose.foundation.layout.Arrangement.SpaceEvenly
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.Top
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import buttons.Button
import buttons.SecondaryOutlinedButton
import com.evdavio.feature.ratetheapp.R
import app.theme2.LocalValueFactoryHolder
import theme.AppTheme

/**
 * The caller's modifier applies only to the outer column, and the inner elements build their own
 * from a fresh Modifier.
 */
@Composable
fun RateTheAppScreen(
    modifier: Modifier,
    onEventClick: (RateAppEventClick) -> Unit
) =
    AppTheme {
        // The padding is 32.dp horizontally and 16.dp vertically around all of the content.
        Column(
            modifier = modifier
                .padding(32.dp, 16.dp),
            horizontalAlignment = CenterHorizontally
        ) {
            // The title, icon and link colors are read through localValueFactory.current at
            // composition time.
            Text(
                text = stringResource(R.string.rate_the_app_title),
                color = LocalValueFactoryHolder.localValueFactory.current.dialogTitle.asColor(),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            )
            // A null contentDescription marks the icon as decorative. Because size comes before
            // padding, the 16.dp top padding falls inside the 64.dp box and shrinks the drawn
            // icon.
            Icon(
                painter = painterResource(R.drawable.ic_smiling_face),
                tint = LocalValueFactoryHolder.localValueFactory.current.dialogBody.asColor(),
                contentDescription = null,
                modifier = Modifier.size(64.dp)
                    .padding(top = 16.dp),
            )
            // Each button has weight 1f, so the two split the width left after the 8.dp spacer
            // equally. SpaceEvenly then has no spare space to spread.
            Row(
                verticalAlignment = Top,
                horizontalArrangement = SpaceEvenly,
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                SecondaryOutlinedButton(
                    text = stringResource(R.string.rate_the_app_cancel_button_text),
                    onClick = {
                        onEventClick(RateAppEventClick.CancelClick)
                    },
                    modifier = Modifier.weight(1f)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Button(
                    text = stringResource(R.string.rate_the_app_confirm_button_text),
                    onClick = {
                        onEventClick(RateAppEventClick.RateClick)
                    },
                    modifier = Modifier.weight(1f)
                )
            }
            // ClickableText passes the clicked character offset to onClick. That offset is
            // ignored, because the whole link stands for one action.
            ClickableText(
                text = AnnotatedString(stringResource(R.string.rate_the_app_report_title)),
                style = TextStyle(color = LocalValueFactoryHolder.localValueFactory.current.brandPrimary.asColor()),
                modifier = Modifier
                    .padding(top = 16.dp),
                onClick = {
                    onEventClick(RateAppEventClick.ReportProblemClick)
                }
            )
        }
    }
