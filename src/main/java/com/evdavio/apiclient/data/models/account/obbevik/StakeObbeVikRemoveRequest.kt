/*
 * Request body naming one type id and a list of period ids, serialized by Jackson.
 */
package com.evdavio.apiclient.data.models.account.obbevik

import com.fasterxml.jackson.annotation.JsonProperty

class StakeObbeVikRemoveRequest(
    @JsonProperty("typeId")
    val typeId: Long,
    @JsonProperty("periodIds")
    val periodIds: List<Long>
)
