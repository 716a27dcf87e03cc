package app.compose.sections

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme
import icons.CloseIcons
import icons.SearchIcons
import layout.SpacerComposable
import material.Icon
import resources.PainterResources
import transition.ComposableLambda
import androidx.compose.foundation.layout.width

/**
 * Wrapping each icon body in a ComposableLambda held by this object lets every composition reuse
 * the same slot instances.
 */
internal object SelectorIcons {
    internal val closeIconSlot = ComposableLambda(
        -1710778587,
        CloseIconContent,
        false
    )
    internal val searchIconSlot = ComposableLambda(
        1131609558,
        SearchIconContent,
        false
    )
    internal val clearIconSlot = ComposableLambda(
        1467904386,
        ClearIconContent,
        false
    )

    object CloseIconContent : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int): Unit {
            // When the caller reports no changed inputs and the composer may skip, the previously
            // emitted icon is kept as is.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Icon.fromVector(CloseIcons.vector(), "close", null, 0x0L, composer, 48, 12)
            }
        }
    }

    object SearchIconContent : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int): Unit {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The tint comes from the provided ColorScheme. The cast throws if the local holds
                // any other type.
                Icon.fromVector(
                    SearchIcons.vector(), "search", null,
                    (composer.consume(LocalValueFactoryHolder.localValueFactory) as ColorScheme).searchIconColor,
                    composer, 48, 4
                )
                // The 8.dp spacer is emitted right after the search icon, so the gap belongs to
                // this slot.
                SpacerComposable.spacer(
                    composer,
                    Modifier.width(8.dp)
                )
            }
        }
    }

    object ClearIconContent : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int): Unit {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Icon.fromPainter(
                    PainterResources.painter(com.theupgrade.app.R.drawable.ic_x, composer, 0),
                    "clear", null,
                    (composer.consume(LocalValueFactoryHolder.localValueFactory) as ColorScheme).clearIconColor,
                    composer, 48, 4
                )
            }
        }
    }
}
