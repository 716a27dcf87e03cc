/*
 * Holds one scoreboard snapshot for an event, read from JSON by Jackson, with terse wire keys such
 * as "eId", "scrA" or "1sA" bound to longer Kotlin property names through @JsonProperty. Most
 * scores, set values and clock text stay as nullable strings, so no numeric parsing happens here.
 * Only the "sTs" value goes through a custom deserializer class to become a Calendar. The per-set
 * fields come as one group of five general values and a second group of five split into sides A
 * and B.
 */
package com.evdavio.apiclient.data.models.evtavio.scoreboard

import com.evdavio.apiclient.data.util.helpers.deserializers.MilisecondEpochTimestampJsonDeserializer
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.util.Calendar

/**
 * Unknown JSON keys are skipped instead of failing the read, so new server fields do not break
 * parsing. Each parameter has a default, so a key missing from the payload leaves its default:
 * numbers become 0, flags false and strings null. The code field alone defaults to -1, which lets
 * a missing code be told apart from a real 0. A missing "sTs" leaves date at the
 * Calendar.getInstance() value taken when the object is built. For example, a payload of {"eId":
 * 7} gives eventId 7, code -1 and scoreLocal null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EventScoreboard(
        @JsonProperty("eId") val eventId: Long = 0,
        @JsonProperty("sId") val sportId: Int = 0,
        @JsonProperty("clockInSeconds") val clockInSeconds: Int = 0,
        @JsonProperty("validAt") val validAt: Long = 0,
        @JsonProperty("reversedClock") val reversedClock: Boolean = false,
        @JsonProperty("periodKey") val periodKey: String? = null,
        @JsonProperty("clockStatus") val clockStatus: String? = null,
        @JsonProperty("inPlay") val inPlay: Boolean = false,
        @JsonProperty("clk") val clock: String? = null,
        @JsonProperty("run") val running: Boolean = false,
        @JsonProperty("dsc") val shortDescription: String? = null,
        @JsonProperty("code") val code: Int = -1,
        @JsonProperty("sTs") @JsonDeserialize(using = MilisecondEpochTimestampJsonDeserializer::class) val date: Calendar = Calendar.getInstance(),
        @JsonProperty("cal") val calendarEvent: Boolean = false,
        @JsonProperty("act") val activePlayer: Long = 0,
        @JsonProperty("oaId") val opponentAId: Long = 0,
        @JsonProperty("obId") val opponentBId: Long = 0,
        @JsonProperty("scrA") val scoreLocal: String? = null,
        @JsonProperty("scrB") val scoreVisitor: String? = null,
        @JsonProperty("surface") val surface: String? = null,
        @JsonProperty("bos") val totalNumberOfSetInTheMach: Int = 0,
        @JsonProperty("gDsc") val gameDescription: String? = null,
        @JsonProperty("1s") val set1: String? = null,
        @JsonProperty("2s") val set2: String? = null,
        @JsonProperty("3s") val set3: String? = null,
        @JsonProperty("4s") val set4: String? = null,
        @JsonProperty("5s") val set5: String? = null,
        @JsonProperty("1sA") val playerASet1: String? = null,
        @JsonProperty("1sB") val playerBSet1: String? = null,
        @JsonProperty("2sA") val playerASet2: String? = null,
        @JsonProperty("2sB") val playerBSet2: String? = null,
        @JsonProperty("3sA") val playerASet3: String? = null,
        @JsonProperty("3sB") val playerBSet3: String? = null,
        @JsonProperty("4sA") val playerASet4: String? = null,
        @JsonProperty("4sB") val playerBSet4: String? = null,
        @JsonProperty("5sA") val playerASet5: String? = null,
        @JsonProperty("5sB") val playerBSet5: String? = null,
        @JsonProperty("setNum") val currentSet: String? = null,
        @JsonProperty("setScr") val currentSetScore: String? = null,
        @JsonProperty("ptsA") val pointOpponentA: String? = null,
        @JsonProperty("ptsB") val pointOpponentB: String? = null,
        @JsonProperty("redCardA") val redCardA: Int = 0,
        @JsonProperty("redCardB") val redCardB: Int = 0,
        @JsonProperty("stoppageTime") val stoppageTime: String? = null,
        @JsonProperty("matchLength") val matchLength: Int = 0,
        @JsonProperty("scr") val score: String? = null,
        @JsonProperty("addresses") val addresses: Addresses? = null
)
