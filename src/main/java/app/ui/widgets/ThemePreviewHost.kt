package app.ui.widgets

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

object ThemePreviewHost {
    fun showThemedPreview(previewAppThemeBundle: ThemeSource, z: Boolean, content: Function2<Composer, Int, Unit>, composer: Composer?, i: Int) {
        var showName = z
        val restarter = composer!!.g(-300538759)
        val i2 = (if (i and 6 == 0) {
            // With bit 8 set, the bundle is tested with x instead of J; either way 4 or 2 is
            // added.
            if ((i and 8) == 0) (if (restarter.J(previewAppThemeBundle)) 4 else 2) or i else (if (restarter.x(previewAppThemeBundle)) 4 else 2) or i
        } else {
            i
        }) or 48
        // 384 is 256+128, so content is tested only when the caller set neither bit.
        val i3 = if (i and 384 == 0) i2 or (if (restarter.x(content)) 256 else 128) else i2
        if (i3 and 147 == 146 && restarter.h()) {
            restarter.D()
        } else {
            // PreviewContent always receives true for showName, whatever z was.
            ThemedContainer(previewAppThemeBundle.themeVariant(), previewAppThemeBundle.themeMode(), M0.b_2.c(847940336, PreviewContent(content, true, previewAppThemeBundle), restarter), restarter, 384, 0)
            // After this branch runs, the restart record stores true instead of z.
            showName = true
        }
        val impl = restarter.W()
        if (impl != null) {
            impl.d = ThemePreviewHostRestart(previewAppThemeBundle, showName, content, i)
        }
    }
}
