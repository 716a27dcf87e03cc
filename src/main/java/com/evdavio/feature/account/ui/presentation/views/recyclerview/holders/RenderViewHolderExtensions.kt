/*
 * Builds the time label for account list rows: today and yesterday get a localized prefix with a
 * short time, and other dates get a full date-time whose formatter depends on the locale language.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import viewholder.BaseViewHolder
import app.di.ValueUtils
import app.format.DayOffset
import app.format.FormatSettings
import app.format.LocaleDateTimeFormatter
import app.format.ShortDateTimeFormat
import app.format.ShortTimeFormat
import com.evdavio.feature.account.R
import java.util.Calendar
import java.util.Locale

fun BaseViewHolder<*>.getTimeStringForMyAccount(item: Calendar) = when {
    ValueUtils.isSameDay(item, DayOffset.TODAY) -> {
        context.getString(R.string.today_at, ShortTimeFormat.instance.format(item.time))
    }

    ValueUtils.isSameDay(item, DayOffset.YESTERDAY) -> {
        context.getString(R.string.yesterday_at, ShortTimeFormat.instance.format(item.time))
    }

    // Only the language code is compared, so a Chinese locale in any region takes this branch, but
    // the today and yesterday checks above still come first.
    FormatSettings.getLocale().language == Locale.SIMPLIFIED_CHINESE.language -> LocaleDateTimeFormatter.instance.format(item.time)
    else -> ShortDateTimeFormat.instance.format(item.time)
}
