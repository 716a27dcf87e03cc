/*
 * Holds the details of one multiple bet, with separate win and each-way detail models and flags
 * for combination, reverse, forecast and tricast.
 */
package com.evdavio.apiclient.data.models.jalvedor

/**
 * odds and oddsEW are typed Any and default to 0, so readers must check their runtime type.
 */
class MultipleBetResponseModel(
    var description: String = "",
    var multiplicity: Int = 0,
    var eachWayBetType: MultipleBetDetailTypeModel = MultipleBetDetailTypeModel(),
    var winBetType: MultipleBetDetailTypeModel = MultipleBetDetailTypeModel(),
    var combination: Boolean = false,
    var reverse: Boolean = false,
    var forecast: Boolean = false,
    var tricast: Boolean = false,
    var numberOfUnits: Int = 0,
    var odds: Any = 0,
    var oddsEW: Any = 0,
    var oddsFormatted: String? = null,
    val bonusFundsEligible: Boolean = false
)
