/*
 * Wraps one optional OutcomeWithLtosModel outcome, null when not supplied.
 */
package com.evdavio.apiclient.data.models.sports

import com.evdavio.apiclient.data.models.common.OutcomeWithLtosModel

class PayloadHorseSingleLtoModel(
    val outcome: OutcomeWithLtosModel? = null
)
