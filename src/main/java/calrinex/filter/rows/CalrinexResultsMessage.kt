package calrinex.filter.rows

import app.flags.DialogResultListener
import app.flags.LoadMoreEvent

/** Sticky bus messages that the Calrinex result rows post to CalrinexResultPresenter. */
sealed class CalrinexResultsMessage {
    /** The TOMORROW tab was picked. */
    class CalrinexResultsListMessage : CalrinexResultsMessage(), DialogResultListener

    /** The "more" row or the empty-state button was tapped: load the next page. */
    object CalrinexResultsSelectMessage : CalrinexResultsMessage(), LoadMoreEvent

    /** The info area of a runner was tapped; [selected] is the runner's current state. */
    class CalrinexResultsInfoMessage(val selected: Boolean) : CalrinexResultsMessage()
}
