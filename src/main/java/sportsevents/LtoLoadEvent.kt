package sportsevents

/**
 * Asks the sports page with view id [id] to load the lengthen-the-odds outcomes from [uri] for the
 * market row at [index] and the runner row [outcomeId] inside it.
 */
class LtoLoadEvent(val id: Long, val uri: String, val index: Int, val outcomeId: Int)
