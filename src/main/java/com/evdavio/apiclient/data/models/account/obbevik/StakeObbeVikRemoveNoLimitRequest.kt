/*
 * Request body carrying only a type id, serialized by Jackson as "typeId".
 */
package com.evdavio.apiclient.data.models.account.obbevik

import com.fasterxml.jackson.annotation.JsonProperty

class StakeObbeVikRemoveNoLimitRequest(
    @JsonProperty("typeId")
    val typeId: Long
)
