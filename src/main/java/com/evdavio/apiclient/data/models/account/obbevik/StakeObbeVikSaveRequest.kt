/*
 * Request body with a required type id plus a period id and amount that may each be null.
 */
package com.evdavio.apiclient.data.models.account.obbevik

import com.fasterxml.jackson.annotation.JsonProperty

class StakeObbeVikSaveRequest(
    @JsonProperty("typeId")
    val typeId: Long,
    @JsonProperty("periodId")
    val periodId: Long?,
    @JsonProperty("amount")
    val amount: Double?
)
