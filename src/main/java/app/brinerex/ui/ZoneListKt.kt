/*
 * Shows the codes state in a full-width card: a rounded, elevated surface whose background color
 * comes from the theme color scheme. Its content lambda is built by ZoneContent, which also
 * receives the translations and the zone event callback.
 */
@file:JvmName("ZoneListKt")

package app.brinerex.ui

import app.theme3.asColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.calritro.CodesState
import app.calritro.MyCodesModel
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun ZoneList(
    model: CodesState,
    translations: MyCodesModel.Translations,
    modifier: Modifier = Modifier,
    onZoneEvent: (Any) -> Unit,
) {
    // The background color is read at composition from the local value factory, cast to
    // ColorScheme.
    Surface(
        modifier = modifier.fillMaxWidth(1f),
        shape = RoundedCornerShape(15.dp),
        color = (LocalValueFactoryHolder.localValueFactory.current as ColorScheme).fixtureCardBackground.asColor(),
        elevation = 8.dp,
        content = ZoneContent(model, translations, onZoneEvent),
    )
}
