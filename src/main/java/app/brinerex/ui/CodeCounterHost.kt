package app.brinerex.ui

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import app.banner.state.ZoneStatus
import app.calritro.MyCodesModel.Translations as Translations2
import app.brinerex.theme.LocalCodeCounterConfig

/**
 * Host for a code counter badge/container. The caller decides where to place it (Row/Box/etc).
 *
 * @param codeConfigurations Code configurations the counter's modifier is built from
 * @param index Value shown in the counter box
 */
object CodeCounterHost {
    /**
     * JvmStatic lets Java callers use CodeCounterHost.show without the object instance.
     */
    @JvmStatic
    @Composable
    fun show(
        status: ZoneStatus,
        codeConfigurations: List<Any>,
        index: Int,
        translations: Translations2,
        modifier: Modifier = Modifier
    ) {
        // Crossfade animates only when status changes. Index changes are animated inside
        // codeLabelText instead. zIndex(1f) draws the counter above siblings in the same parent.
        Crossfade(
            targetState = status,
            modifier = modifier
                .zIndex(1f)
                .codeCounterModifier(codeConfigurations, LocalCodeCounterConfig.current.config()),
            label = "MyCodesCodeCounterCrossfade",
            content = StatusContent(translations, index)
        )
    }
}
