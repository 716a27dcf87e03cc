/*
 * Wraps a JSON "result" value of any type together with the inherited status, and skips unknown
 * JSON fields instead of failing.
 */
package com.evdavio.core.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ApiResult<T>(@JsonProperty("result")
    val result: T?) : StatusBaseModel() {}
