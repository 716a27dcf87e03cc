/*
 * Holds the app-wide date patterns, locale and numeric defaults, and hands out copies of the
 * configs. The shared date format instances read their patterns once, so later changes to
 * dateConfig do not reach them.
 */
package app.format

import java.util.Locale

object FormatSettings {
    var dateConfig: DateConfig = DateConfig(
        dateDmTime24hSpaced = "d MMM HH:mm",
        dateDmyAtTime24hSpaced = "dd MMMM yyyy 'at' HH:mm",
        dateDdmAtTime24hSpaced = "EEEE, dd MMMM 'at' HH:mm",
        dateDmdTime24hSpaced = "EEE, MMM d, HH:mm"
    )
    /**
     * Private and never reassigned here, so getLocale always gives Locale.UK.
     */
    private var locale: Locale = Locale.UK
    var defaults: Defaults = Defaults(100, 100, 18)

    fun copyDateConfig() = dateConfig.copy()

    @JvmStatic
    fun copyDefaults() = defaults.copy()

    fun getLocale(): Locale = locale

    data class DateConfig(
        val dateDmTime24hSpaced: String,
        val dateDmyAtTime24hSpaced: String,
        val dateDdmAtTime24hSpaced: String,
        val dateDmdTime24hSpaced: String
    )

    data class Defaults(
        val countryId: Int,
        val currencyId: Int,
        val minimumAge: Int
    )
}
