/*
 * Holds the header title, outcome column titles and event rows that EventOverview draws.
 */
package app.braratro.ui

data class EventOverviewUiState(
    override val key: String,
    val eventHeader: String,
    val outcomeHeaders: List<String>,
    val eventStates: ArrayList<EventState>
): Keyed
