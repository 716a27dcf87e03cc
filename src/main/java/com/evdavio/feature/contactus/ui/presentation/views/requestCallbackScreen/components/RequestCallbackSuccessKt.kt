/*
 * Renders a request-callback success confirmation: a full-size box pins a fixed-height card to the
 * top centre, and the card stacks a green check image, a fixed title string and the
 * caller-supplied message vertically.
 */
package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen.components

import app.theme3.asColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdavio.feature.contactus.ui.R
import app.ui.widgets.BvCard
import widgets.showThemedPreview
import app.ui.widgets.ThemeSource
import app.theme2.LocalValueFactoryHolder
import app.textfield.BodyText
import app.textfield.TitleText

@Composable
fun RequestCallbackSuccess(
    modifier: Modifier = Modifier,
    message: String,
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The 18dp padding comes after height and width, so it sits inside the 300dp, leaving 300
        // - 2 × 18 = 264dp of height for the column.
        BvCard(
            modifier =
            Modifier
                .height(300.dp)
                .fillMaxWidth()
                .padding(18.dp),
        ) {
            Column(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .height(300.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Padding follows size, so it eats into the 132dp box: the drawn image gets 132 -
                // 25 - 10 = 97dp of height.
                Image(
                    painter = painterResource(id = R.drawable.icon_check_circel_green),
                    contentDescription = "Success image",
                    modifier =
                    Modifier
                        .size(132.dp, 132.dp)
                        .padding(top = 25.dp, bottom = 10.dp),
                )
                // The title colour is read from the value factory's current composition-local
                // value at composition time, while the body text keeps BodyText's default colour.
                TitleText(
                    text = stringResource(id = R.string.success_your_details_have_been_submitted),
                    color = LocalValueFactoryHolder.localValueFactory.current.contentStrong.asColor(),
                )
                Spacer(modifier = Modifier.height(20.dp))
                BodyText(
                    text = message,
                )
            }
        }
    }
}

@Composable
private fun RequestCallbackSuccessPreview(theme: ThemeSource) {
    showThemedPreview(theme, false) {
        // This is a sample message only; the title and image come from resources either way.
        RequestCallbackSuccess(message = "Thank you")
    }
}
