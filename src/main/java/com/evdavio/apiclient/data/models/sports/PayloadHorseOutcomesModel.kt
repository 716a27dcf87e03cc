/*
 * Wraps a reassignable list of BridaTorOutcomeModel outcomes, empty by default.
 */
package com.evdavio.apiclient.data.models.sports

class PayloadHorseOutcomesModel(
    var outcomes: List<BridaTorOutcomeModel> = emptyList()
)
