/*
 * Collects a countdown flow of remaining milliseconds and, on each emission, writes whole days,
 * hours and minutes as two-digit values into the status, countdown and description text fields.
 * The call suspends until the flow completes.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import java.util.concurrent.TimeUnit
import app.util2.MiscUtils

suspend fun TimeoutBannerViewModel.startCountdown(timeToCountToMillis: Long) =
        countDown.getCountToDownFlow(timeToCountToMillis)
                .collect {
                    // Split the remaining milliseconds into whole days, hours and minutes
                    val days = TimeUnit.DAYS.convert(it, TimeUnit.MILLISECONDS)
                    val hours = TimeUnit.HOURS.convert(it - TimeUnit.MILLISECONDS.convert(days, TimeUnit.DAYS), TimeUnit.MILLISECONDS)
                    // For example, 90,061,000 ms gives 1 day, 1 hour and 1 minute; leftover
                    // seconds are dropped.
                    val minutes = TimeUnit.MINUTES.convert(it - TimeUnit.MILLISECONDS.convert(days, TimeUnit.DAYS) - TimeUnit.MILLISECONDS.convert(hours, TimeUnit.HOURS), TimeUnit.MILLISECONDS)

                    statusText.value = MiscUtils.twoDigits(days)
                    countdownText.value = MiscUtils.twoDigits(hours)
                    descriptionText.value = MiscUtils.twoDigits(minutes)
                }
