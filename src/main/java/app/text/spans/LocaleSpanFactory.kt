/*
 * Converts a Compose LocaleList into a platform android.os.LocaleList, which is either wrapped in
 * a LocaleSpan or set as a paint's text locales.
 */
package app.text.spans

import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.LocaleList
import android.text.TextPaint as AndroidTextPaint

object LocaleSpanFactory {
    fun createLocaleSpan(jetpackList: LocaleList): Any {
        // Each Compose locale is mapped to its platform Locale in list order, and the array is
        // spread into the platform LocaleList constructor.
        val platformLocales =
            jetpackList.localeList
                .map { bcpLocale -> bcpLocale.platformLocale }
                .toTypedArray()

        val platformLocaleList = android.os.LocaleList(*platformLocales)
        return LocaleSpan(platformLocaleList)
    }

    fun applyTextLocales(
        paint: AndroidTextPaint,
        jetpackList: LocaleList,
    ) {
        val platformLocales =
            jetpackList.localeList
                .map { bcpLocale -> bcpLocale.platformLocale }
                .toTypedArray()

        val platformLocaleList = android.os.LocaleList(*platformLocales)
        paint.textLocales = platformLocaleList
    }
}
