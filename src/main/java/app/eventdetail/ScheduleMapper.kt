/*
 * Turns a list of bet sections into the event screen's component list, replacing the components of
 * the given state and keeping its other fields. Each section becomes zero or more UI entries. One
 * kind becomes a flat card per event, and the other becomes day-grouped blocks of events whose
 * outcome templates share an orientation. Nothing here keeps state between calls, and the day
 * labels come from the device clock at the moment the mapper runs.
 */
package app.eventdetail

import accountdata.AccountRepository
import app.braratro.ui.BraraTroUiState
import app.braratro.ui.EventOverviewUiState
import app.braratro.ui.EventState
import app.market.ui.Market2
import app.market.ui.Outcome2
import market.OutcomesTemplate as PromotionData
import braratro.BraraTro
import braratro.BetSection
import braratro.CouponLayout as OutcomeLayoutType
import braratro.Overview
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.functions.Function2
import org.koin.core.definition.Definition

/**
 * Can be passed as the transform of an EventUiStateUpdater, since it has the same two-argument
 * shape over EventUiState.
 */
class ScheduleMapper : Function2<EventUiState, List<BetSection>, EventUiState> {

    /**
     * flatMap joins the entries of all sections in section order, and each section may add any
     * number of entries, including none.
     */
    override fun invoke(old: EventUiState, components: List<BetSection>): EventUiState =
        old.copy(components = components.flatMap { component ->
            when (component) {
                is BraraTro -> component.events.map { event ->
                    BraraTroUiState(
                        key = event.id,
                        title = event.desc,
                        date = event.time,
                        outcomes = event.outcomes.markets.flatMapTo(ArrayList()) { market ->
                            market.outcomes
                                .map {
                                    // Null outcomes are dropped in this branch, so the list can be
                                    // shorter than the market's outcome list and positions can
                                    // shift.
                                    it?.let {
                                        Outcome2(
                                            text = it.text,
                                            supportText = it.supportText,
                                            legs = it.legDescriptions
                                        )
                                    }
                                }
                                .filterNotNull()
                        }
                    )
                }

                is Overview -> {
                    // One orientation is chosen per section from its layout and is given to every
                    // event template in it.
                    val orientation =
                        when (component.outcomeLayout) {
                            OutcomeLayoutType.Vertical -> PromotionData.Orientation.Vertical
                            OutcomeLayoutType.Horizontal -> PromotionData.Orientation.Horizontal
                        }
                    // Today's and tomorrow's labels use the same pattern as the group keys, so
                    // plain string equality picks the "Today" and "Tomorrow" headers.
                    val currentTime = System.currentTimeMillis()
                    // The pattern has no year, so keys compare only weekday, day and month,
                    // spelled in the default locale.
                    val dateFormat = SimpleDateFormat("EEE d MMM", Locale.getDefault())
                    val calendar = Calendar.getInstance().apply {
                        timeInMillis = System.currentTimeMillis()
                    }
                    val yearToday = dateFormat.format(calendar.time)
                    val tomorrowCalendar = Calendar.getInstance().apply {
                        timeInMillis = currentTime
                        // Calendar.add rolls over month and year ends, so the last day of a month
                        // still gives the first day of the next one.
                        add(Calendar.DAY_OF_YEAR, 1)
                    }
                    val yearTomorrow = dateFormat.format(tomorrowCalendar.time)

                    // groupBy keeps first-seen order, so groups appear in the order of each key's
                    // first event. Every in-play event lands in one group whatever its time, and
                    // that group is headed "In-Play". Any other key becomes "Today" or "Tomorrow"
                    // when it matches, and otherwise stays as the formatted date.
                    component.events
                        .groupBy { event ->
                            if (event.inPlay) {
                                "in-play-date"
                            } else {
                                // The event time is read as epoch milliseconds and formatted in
                                // the default time zone, so two events fall in the same group when
                                // they share a local calendar day.
                                dateFormat.format(Date(event.time))
                            }
                        }
                        .map { entry ->
                            EventOverviewUiState(
                                key = entry.key,
                                eventHeader = if (entry.key == "in-play-date") "In-Play" else if (entry.key == yearToday) "Today" else if (entry.key == yearTomorrow) "Tomorrow" else entry.key,
                                outcomeHeaders = component.outcomeHeaders,
                                eventStates = entry.value.mapTo(ArrayList()) { event ->
                                    EventState(
                                        id = event.id,
                                        opponentADesc = event.opponentADesc,
                                        opponentBDesc = event.opponentBDesc,
                                        outcomesTemplate = PromotionData(
                                            markets = event.outcomes.markets.map { market ->
                                                Market2(
                                                    outcomes = market.outcomes
                                                        .mapTo(ArrayList()) {
                                                            // Nulls become blank outcomes here, so each Market2 has the same
                                                            // outcome count and positions as its source market.
                                                            it?.let {
                                                                Outcome2(
                                                                    text = it.text,
                                                                    supportText = it.supportText,
                                                                    legs = it.legDescriptions
                                                                )
                                                            } ?: Outcome2("", "", emptyList())
                                                        }
                                                )
                                            },
                                            orientation = orientation
                                        )
                                    )
                                }
                            )
                        }
                }
                // A section of any other type adds nothing.
                else -> emptyList()
            }
        })
}

/**
 * Resolves the local store and the account manager from the container.
 */
val accountRepositoryDefinition: Definition<AccountRepository> = {
    AccountRepository(get(), get())
}
