package signup.country

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme
import y0.x2_2
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Each icon lambda is created once here and shared by every composition that uses it.
 */
internal object SearchBarContent {
    val closeIconLambda = M0.a_2(
        986998181,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.h()) {
                composer.D()
            } else {
                // Unlike the other two icons, the close icon passes 0L instead of a colour read
                // from the scheme.
                x2_2.a(t0.f_2.a(), "close", null, 0L, composer, 48, 12)
            }
        },
        false
    )
    val searchIconLambda = M0.a_2(
        -41546410,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.h()) {
                composer.D()
            } else {
                x2_2.a(
                    t0.n_2.a(),
                    "search",
                    null,
                    (composer.p(LocalValueFactoryHolder.localColorScheme) as ColorScheme).iconColor(),
                    composer,
                    48,
                    4
                )
                // After the search icon, a second call follows, given an 8f modifier.
                d0.g0_2.a(composer, Modifier.width(8.dp))
            }
        },
        false
    )
    val clearIconLambda = M0.a_2(
        -1511658238,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.h()) {
                composer.D()
            } else {
                // The clear icon is drawn from a drawable resource, tinted with the scheme's
                // clearIconColor.
                x2_2.b(
                    s1.d_2.a(R.drawable.vector_24_clear_branded, composer, 0),
                    "clear",
                    null,
                    (composer.p(LocalValueFactoryHolder.localColorScheme) as ColorScheme).clearIconColor(),
                    composer,
                    48,
                    4
                )
            }
        },
        false
    )
}
