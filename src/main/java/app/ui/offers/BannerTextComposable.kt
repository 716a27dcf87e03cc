/*
 * Shows a centred placeholder message for when no banners are available, at full width with fixed
 * padding and the theme's placeholder colour.
 */
@file:JvmName("BannerTextComposable")

package app.ui.offers

import app.theme3.asColor
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.textfield.TitleText
import app.theme2.LocalValueFactoryHolder

@Composable
fun CenteredBannerText() {
    // fillMaxWidth makes TextAlign.Center centre the text across the whole row rather than within
    // the text's own width.
    TitleText(
        text = stringResource(R.string.__no_banners_available),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 20.dp),
        color = LocalValueFactoryHolder.localValueFactory.current.placeholderText.asColor(),
        textAlign = TextAlign.Center,
    )
}
