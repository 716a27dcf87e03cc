/*
 * Wraps an outcome together with a new flag that defaults to true.
 */
package com.evdavio.apiclient.data.models.pelladex

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel

class PellaDexOutcomeResponseDataModel(
    val outcome: OutcomeBaseModel = OutcomeBaseModel(),
    val new: Boolean = true
)
