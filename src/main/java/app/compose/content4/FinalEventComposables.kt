/*
 * Draws a match row with the home name, a centre status column and the away name. The centre shows
 * a date, a live clock or a result label, chosen by competition status. EventStatus keeps the
 * clock text in remembered state, and ClockTicker overwrites it through a callback, either with a
 * fixed string or every second from a counting coroutine. ZoneStatus values are compared by order:
 * those before INPLAY count as not started, and those after it count as finished.
 */
@file:JvmName("FinalEventComposables")

package app.compose.content4

import app.theme3.asColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.banner.state.ZoneStatus
import app.theme2.LocalValueFactoryHolder
import app.models.StandardFinalPrizeEventModel as StandardEvent
import app.textfield.HeadlineText
import app.textfield.SecondaryText
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
private fun StartAlignedText(
    modifier: Modifier,
    event: StandardEvent
) {
    SecondaryText(
        text = event.awayTeamName,
        modifier = modifier.padding(
            horizontal = 16.dp
        ),
        color = LocalValueFactoryHolder.localValueFactory.current.contentPrimary.asColor(),
        textAlign = TextAlign.Start
    )
}

@Composable
private fun ClockTicker(
    event: StandardEvent,
    onTick: (String) -> Unit
) {
    // A match not in play shows its date. One in play but stopped shows the clock string as given.
    // Only a running match starts the counting loop.
    if (event.inPlay) {
        val tick = event.clock
        if (event.isRunning) {
            // The effect is keyed on the clock string, so a new clock value cancels the loop and
            // restarts it from a new start time. Until then the loop keeps the event it was
            // launched with.
            LaunchedEffect(tick) {
                val startTime = System.currentTimeMillis()
                // Re-emits the "mm:ss" clock every second, counting up or down from the event's clock time
                while (this.isActive) {
                    val clockTime = event.clock
                    // Elapsed time is measured from a fixed start instead of being summed from
                    // delays, so slow ticks do not build up drift.
                    val elapsedTime = System.currentTimeMillis() - startTime
                    val countTime = if(event.reversedClock) -1 else 1

                    val formattedTime = if (clockTime.isNullOrEmpty()) {
                        ""
                    } else {
                        // Text without a colon counts as zero ms. A part that is not a number
                        // gives -1, so the display starts at 00:00.
                        val totalMs = try {
                            val separator = clockTime.indexOf(':')
                            if (separator == -1) {
                                0L
                            } else {
                                val minutes  = clockTime.substring(0, separator).toLong() * 60 * 1000
                                val seconds  = clockTime.substring(separator + 1).toLong() * 1000
                                minutes + seconds
                            }
                        } catch (e: java.lang.NumberFormatException) {
                            -1L
                        }

                        // Example: "12:30" counting up with 5000 ms elapsed gives 750000 + 5000 =
                        // 755000 ms, shown as "12:35". Counting down from "00:03" after 5000 ms
                        // gives -2000, which is clamped to "00:00".
                        val currentCountingValue = totalMs + (elapsedTime * countTime)
                        val minutes = if (currentCountingValue < 0) {
                            0L
                        } else {
                            // Minutes are not wrapped at 60, so 95 minutes shows as "95:00".
                            currentCountingValue / 60 / 1000
                        }

                        val seconds = if (currentCountingValue < 0) {
                            0L
                        } else {
                            currentCountingValue % (60 * 1000) / 1000
                        }

                        String.format("%02d:%02d", minutes, seconds)
                    }

                    onTick(formattedTime)
                    delay(1000)
                }
            }
        } else {
            onTick(tick)
        }
    } else {
        onTick(event.date)
    }
}

@Composable
private fun ResultText(
    modifier: Modifier,
    event: StandardEvent
) {
    SecondaryText(
        text = event.translations.scoreboardNotAvailable,
        modifier = modifier
    )
}

@Composable
fun EventBody(modifier: Modifier = Modifier, model: StandardEvent) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!model.disableScoreboard) EndAlignedText(Modifier.weight(1f), event = model)
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .defaultMinSize(minHeight = 35.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With the scoreboard disabled, a match in play shows the not-available label instead
            // of a clock, while every other status still shows its status.
            if (model.disableScoreboard) {
                when (model.competitionStatus) {
                    ZoneStatus.INPLAY -> ResultText(Modifier, model)
                    else -> EventStatus(event = model)
                }
            } else {
                EventStatus(event = model)
            }
        }
        if (!model.disableScoreboard) StartAlignedText(Modifier.weight(1f), event = model)
    }
}

@Composable
private fun EndAlignedText(modifier: Modifier, event: StandardEvent) {
    SecondaryText(
        text = event.homeTeamName,
        modifier = modifier.padding(
            horizontal = 16.dp
        ),
        color = LocalValueFactoryHolder.localValueFactory.current.contentPrimary.asColor(),
        textAlign = TextAlign.End
    )
}

@Composable
private fun EventStatus(event: StandardEvent) {

    // The value starts as the event date, survives recomposition through remember, and is replaced
    // by ClockTicker on each tick.
    val clock = remember { mutableStateOf(event.date) }

    ClockTicker(event) {
        clock.value = it
    }

    // The clock and divider appear only before or during play, never once the event has ended.
    if (event.competitionStatus <= ZoneStatus.INPLAY) {
        SecondaryText(text = clock.value)
        SectionDivider()
    }

    HeadlineText(
        text = when {
            event.competitionStatus < ZoneStatus.INPLAY -> event.translations.kickOff
            event.competitionStatus == ZoneStatus.INPLAY -> event.translations.inPlayPeriod
            else -> event.translations.endOfEvent
        }
    )
}
