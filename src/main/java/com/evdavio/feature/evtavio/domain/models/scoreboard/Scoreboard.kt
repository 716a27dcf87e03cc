/*
 * Holds one mutable scoreboard snapshot as a Kotlin data class, with no behaviour beyond the
 * generated equals, hashCode, toString, copy and componentN functions.
 */
package com.evdavio.feature.evtavio.domain.models.scoreboard

import java.util.Calendar

/**
 * Every constructor parameter is a var property, so equals and hashCode cover all of them and
 * change whenever any field is reassigned, which matters if an instance sits in a hash-based set
 * or map key; copy is shallow, so a copied instance shares the same mutable Calendar in date with
 * the original.
 */
data class Scoreboard(
    var eventId: Long,
    var sportId: Int,
    var clockInSeconds: Int,
    var validAt: Long,
    var reversedClock: Boolean,
    var periodKey: String?,
    var clockStatus: String?,
    var inPlay: Boolean,
    var clock: String?,
    var running: Boolean,
    var shortDescription: String?,
    var code: Int,
    var date: Calendar,
    var calendarEvent: Boolean,
    var activePlayerId: Long?,
    var opponentAId: Long,
    var opponentBId: Long,
    var scoreLocal: String,
    var scoreVisitor: String,
    var surface: String?,
    var totalNumberOfSetInTheMach: Int,
    var gameDescription: String?,
    var set1: String?,
    var set2: String?,
    var set3: String?,
    var set4: String?,
    var set5: String?,
    var playerASet1: String?,
    var playerBSet1: String?,
    var playerASet2: String?,
    var playerBSet2: String?,
    var playerASet3: String?,
    var playerBSet3: String?,
    var playerASet4: String?,
    var playerBSet4: String?,
    var playerASet5: String?,
    var playerBSet5: String?,
    var currentSet: String?,
    var pointOpponentA: String?,
    var pointOpponentB: String?,
    var currentSetScore: String?,
    var redCardA: Int,
    var redCardB: Int,
    var stoppageTime: String?,
    var matchLength: Int,
    var score: String?,
    var addresses: Addresses?
)
