/*
 * Status response whose result holds a component list; the outer model and Result both ignore
 * unknown JSON fields and default to empty.
 */
package com.evdavio.apiclient.data.models.casino

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ComponentsModel(
    val result: Result = Result()
): StatusBaseModel() {

    @JsonIgnoreProperties(ignoreUnknown = true) data class Result(
        val components: List<ComponentModel> = emptyList()
    )
}
