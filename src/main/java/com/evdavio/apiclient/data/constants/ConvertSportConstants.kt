/*
 * Converts AGP sport ids to sport ids, and decides whether a sport id gets an in-play section by
 * checking it against two private id lists that only sportHasInPlaySection reads.
 */
package com.evdavio.apiclient.data.constants

/**
 * Pairs AGP ids with their mapped ids: agpToSport maps 200 to 364 and 433200 to 1000, so both
 * forms are excluded.
 */
private val SPORTS_WITHOUT_IN_PLAY_SECTION = longArrayOf(
    200L,
    364L,
    433200L,
    1000L,
)

/**
 * Holds each virtual AGP id and its mapped id from agpToSport, such as 20100 and 16334810, so
 * either form counts as virtual.
 */
private val VIRTUAL_SPORTS = longArrayOf(
    1042100L,
    1142100L,
    20500L,
    144515010L,
    20100L,
    16334810L,
    20400L,
    16335110L,
    20000L,
    16334710L,
    20300L,
    16335010L,
    20200L,
    16334910L,
    20600L,
    144517010L
)

/**
 * Maps an AGP sport id to the matching sport id, or -1 when there is no mapping.
 */
fun agpToSport(agpSportId: Long): Long {
    return when (agpSportId) {
        100L -> 240L
        200L -> 364L
        600L -> 239L
        601600L -> 227L
        433200L -> 1000L
        1041600L -> 91025610L
        1041200L -> 431839110L
        1041300L -> 431839210L
        // The id is the same before and after mapping, as with 1480000.
        1041800L -> 1041800L
        1041100L -> 431839010L
        1041900L -> 96344510L
        1480000L -> 1480000L
        1041700L -> 91025710L
        1041400L -> 431839310L
        1041500L -> 431839410L
        1042100L -> 1142100L
        20500L -> 144515010L
        20100L -> 16334810L
        20400L -> 16335110L
        20000L -> 16334710L
        20300L -> 16335010L
        20200L -> 16334910L
        20600L -> 144517010L
        else -> -1L
    }
}

fun sportHasInPlaySection(sportId: Long): Boolean {
    // Zero counts as no sport, and both lists are scanned in order; for example, 240 gives true
    // while 364 and 16334810 give false.
    return sportId != 0L && !SPORTS_WITHOUT_IN_PLAY_SECTION.contains(sportId) && !VIRTUAL_SPORTS.contains(
        sportId
    )
}
