package dateformats

import java.util.Locale

/** The locale dates are formatted in: the one in force when asked. */
object Locales {
    @JvmStatic
    fun current(): Locale = Locale.getDefault()
}
