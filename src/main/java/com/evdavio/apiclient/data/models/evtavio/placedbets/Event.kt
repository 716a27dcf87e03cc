/*
 * Holds one event with its start time, opponents, scoreboard and badges, which can be read from
 * JSON. Every property has a default, so a missing field becomes zero, empty or null.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

import com.evdavio.apiclient.data.models.evtavio.scoreboard.EventScoreboard
import com.fasterxml.jackson.annotation.JsonFormat
import java.util.Date

/**
 * startTime is read and written as a string in which the trailing Z is a literal. scoreboard is
 * the only var, so it can be reassigned after construction.
 */
data class Event(val id: Long = 0,
                 @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'", shape = JsonFormat.Shape.STRING) val startTime: Date = Date(),
                 val description: String? = "",
                 val pathShortDescription: String = "",
                 val opponentAId: Long? = null,
                 val opponentADesc: String? = null,
                 val opponentBId: Long? = null,
                 val opponentBDesc: String? = null,
                 var scoreboard: EventScoreboard? = null,
                 val badges: List<Badge> = listOf())
