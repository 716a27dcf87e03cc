/*
 * Event row that renders its EventDataTemplate with the scoreboard layout; it compares by
 * identity.
 */
package app.overview.rows

class ScoreboardEventRow(
    eventData: EventDataTemplate,
    payload: Any? = null
) : BaseEventRow(
    eventData = eventData,
    payload = payload
) {
    override val renderableId: Int = R.layout.recycler_row_sportex_scoreboard
}
