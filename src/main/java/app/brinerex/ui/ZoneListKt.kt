package app.brinerex.ui

import app.theme3.asColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.calritro.CodesState
import app.calritro.MyCodesModel
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme
import j0.DpConstants
import p0.Surface2
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun ZoneList(
    model: CodesState,
    translations: MyCodesModel.Translations,
    modifier: Modifier = Modifier,
    onZoneEvent: (Any) -> Unit,
) {
    // Card background comes from the theme; the cast fails at runtime if the local value factory
    // holds something other than a ColorScheme.
    Surface2(
        modifier = modifier.fillMaxWidth(1f),
        shape = DpConstants.roundedShape(15f),
        color = (LocalValueFactoryHolder.localValueFactory.current as ColorScheme).fixtureCardBackground.asColor(),
        elevation = 8f,
        content = { CustomerChatConfig(model, translations, onZoneEvent) },
    )
}
