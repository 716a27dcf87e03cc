package dates

import java.util.Locale

/** The locale dates are shown in: the device's current one. */
object LocaleProvider {
    @JvmStatic
    fun currentLocale(): Locale = Locale.getDefault()
}
