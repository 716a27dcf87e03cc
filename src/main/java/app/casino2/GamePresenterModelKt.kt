/*
 * Gathers a game's jackpot ids into one set.
 */
package app.casino2

/**
 * Adds jackpotId to jackpotIds and drops duplicates: ids [3, 5, 3] with jackpotId 7 give {3, 5,
 * 7}.
 */
fun GamePresenterModel.allJackpotIds() =
    jackpotIds.toMutableSet().apply { addAll(setOf(jackpotId)) }
