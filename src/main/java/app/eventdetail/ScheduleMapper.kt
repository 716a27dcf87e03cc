package app.eventdetail

import account.AccountRepository
import app.braratro.ui.BraraTroUiState
import app.braratro.ui.EventOverviewUiState
import app.braratro.ui.EventState
import app.market.ui.Market2
import app.market.ui.Outcome2
import app.market.ui.PromotionData
import braratro.BraraTro
import braratro.BetSection
import braratro.OutcomeLayoutType
import braratro.Overview
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.functions.Function2
import org.koin.core.definition.Definition
import qualifiers.ScopeQualifiers

/**
 * Rebuilds only the components of the given state from the fetched sections; copy keeps every
 * other field of old.
 */
class ScheduleMapper : Function2<EventUiState, List<BetSection>, EventUiState> {

    /**
     * Each section becomes zero or more UI items, flattened in section order. An empty section
     * list yields empty components.
     */
    override fun invoke(old: EventUiState, components: List<BetSection>): EventUiState =
        old.copy(components = components.flatMap { component ->
            when (component) {
                is BraraTro -> component.events.map { event ->
                    BraraTroUiState(
                        id = event.id,
                        title = event.desc,
                        time = event.time,
                        outcomes = event.outcomes.markets.flatMap { market ->
                            market.outcomes
                                .map {
                                    // Null outcomes are dropped, so a boost's outcome list may be
                                    // shorter than its markets' outcome lists.
                                    it?.let {
                                        Outcome2(
                                            text = it.text,
                                            supportText = it.supportText,
                                            legDescriptions = it.legDescriptions
                                        )
                                    }
                                }
                                .filterNotNull()
                        }
                    )
                }

                is Overview -> {
                    val orientation =
                        when (component.outcomeLayout) {
                            OutcomeLayoutType.Stacked -> PromotionData.Orientation.Horizontal
                            OutcomeLayoutType.Inline -> PromotionData.Orientation.Horizontal
                        }
                    val currentTime = System.currentTimeMillis()
                    // One pattern builds both the group keys and the today and tomorrow keys, so
                    // matching follows the default locale and time zone. Events on the same
                    // calendar day share a group.
                    val dateFormat = SimpleDateFormat("EEE d MMM", Locale.getDefault())
                    val calendar = Calendar.getInstance().apply {
                        timeInMillis = System.currentTimeMillis()
                    }
                    val yearToday = dateFormat.format(calendar.time)
                    val tomorrowCalendar = Calendar.getInstance().apply {
                        timeInMillis = currentTime
                        // Adding to DAY_OF_YEAR rolls over month and year ends, so the last day of
                        // a year is followed by the first day of the next.
                        add(Calendar.DAY_OF_YEAR, 1)
                    }
                    val yearTomorrow = dateFormat.format(tomorrowCalendar.time)

                    // groupBy keeps the first-seen order of keys and of events within each key, so
                    // groups follow the incoming event order, not date order.
                    component.events
                        .groupBy { event ->
                            if (event.inPlay) {
                                "in-play-date"
                            } else {
                                // event.time is passed to Date as epoch milliseconds. In-play
                                // events share one group whatever their time.
                                dateFormat.format(Date(event.time))
                            }
                        }
                        .map { entry ->
                            EventOverviewUiState(
                                id = entry.key,
                                date = if (entry.key == "in-play-date") "In-Play" else if (entry.key == yearToday) "Today" else if (entry.key == yearTomorrow) "Tomorrow" else entry.key,
                                outcomeHeaders = component.outcomeHeaders,
                                components = entry.value.map { event ->
                                    EventState(
                                        id = event.id,
                                        opponentA = event.opponentADesc,
                                        opponentB = event.opponentBDesc,
                                        data = PromotionData(
                                            markets = event.outcomes.markets.map { market ->
                                                Market2(
                                                    outcomes = market.outcomes
                                                        .map {
                                                            // Nulls are kept here, so each Market2 has the same
                                                            // outcome count and positions as its source market.
                                                            it?.let {
                                                                Outcome2(
                                                                    text = it.text,
                                                                    supportText = it.supportText,
                                                                    legDescriptions = it.legDescriptions
                                                                )
                                                            }
                                                        }
                                                )
                                            },
                                            maxMarketsPerSection = event.outcomes.marketCount,
                                            maxOutcomesPerSection = event.outcomes.outcomeCount,
                                            orientation = orientation
                                        )
                                    )
                                }
                            )
                        }
                }
            }
        })
}

/**
 * Resolves three dependencies from the container; the third is looked up by the scope qualifier.
 */
val accountRepositoryDefinition: Definition<AccountRepository> = {
    AccountRepository(get(), get(), get(ScopeQualifiers.qualifier()))
}
