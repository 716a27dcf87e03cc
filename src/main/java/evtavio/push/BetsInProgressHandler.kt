/*
 * Tracks bet ids that BetUpdatesListener skips on new and settle events.
 */
package evtavio.push

class BetsInProgressHandler {

    val ids = ArrayList<String>()

    fun isInProgress(id: String) = ids.contains(id)
}
